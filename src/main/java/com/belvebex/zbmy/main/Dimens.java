/*
 * Holds a flat table of named int constants and nothing else: no methods, no changing state and no
 * calls between members, so they can be read in any order. Each value is a fixed identifier, not a
 * size; dp10 holds 2131230723, not 10, so the number in a name can't be used as a measurement. The
 * 612 values form one unbroken run from 2131230720 to 2131231331, and each is used once. Within
 * the dp group, and separately within the group of longer names, values climb by one in the
 * character order of the names rather than in numeric or source order.
 */
package com.belvebex.zbmy.main;

/**
 * The class is final and has only static final int fields set from literals, so every member is a
 * compile-time constant. Java copies each number into every class that reads it, so a changed
 * value here reaches those readers only when they are compiled again. Reading any field needs no
 * instance.
 */
public final class Dimens {
	
	
	
	
	/**
	 * Lowest value in the table. Names in the dp group are ordered as text, character by
	 * character, so dp0 is followed by dp0_5, dp1, dp10, dp100 through dp109, dp11 and so on. Each
	 * name's value is 2131230720 plus its position in that text order.
	 */
	public static final int dp0 = 2131230720;
	/**
	 * Declared before dp0_5 but numbered one higher: 2131230722 against 2131230721, because the
	 * text "dp0_5" sorts before "dp1". Source order in this block is not numeric order.
	 */
	public static final int dp1 = 2131230722;
	/**
	 * Sits after dp0 because "dp0" is a prefix of "dp0_5", and before dp1 because the third
	 * characters compare '0' below '1'. Its number is the only one between those two constants.
	 */
	public static final int dp0_5 = 2131230721;
	
	/**
	 * Worked gap: dp2 is 2131230833, 111 above dp1 at 2131230722. In text order the ten names dp10
	 * to dp19 and the hundred names dp100 to dp199 fall between them, and 1 + 10 + 100 = 111.
	 */
	public static final int dp2 = 2131230833;
	/**
	 * The same 111 step repeats: 2131230944 - 2131230833 = 111, covering dp20 to dp29 and dp200 to
	 * dp299. The step holds from dp1 up to dp6, whose values end in 0722, 0833, 0944, 1055, 1166
	 * and 1277.
	 */
	public static final int dp3 = 2131230944;
	public static final int dp4 = 2131231055;
	public static final int dp5 = 2131231166;
	public static final int dp6 = 2131231277;
	/**
	 * The step shrinks after dp6. dp7 is only 12 above it (2131231289 - 2131231277), because no
	 * dp600 to dp639 names exist here, which leaves just dp60 to dp69 and dp640 between them.
	 */
	public static final int dp7 = 2131231289;
	/**
	 * dp8 is 11 above dp7, with only dp70 to dp79 between them. dp9 likewise sits 11 above dp8,
	 * with dp80 to dp89 in between.
	 */
	public static final int dp8 = 2131231300;
	public static final int dp9 = 2131231311;
	/**
	 * Starts the two-digit names. dp10 is dp1 plus one, 2131230723, because "dp10" follows "dp1"
	 * directly as text. The three-digit names dp100 to dp109 then take the next ten numbers,
	 * before dp11 at 2131230734.
	 */
	public static final int dp10 = 2131230723;
	/**
	 * 2131230734 = dp10 + 11. The ten values 2131230724 to 2131230733 between them belong to dp100
	 * to dp109, declared further down.
	 */
	public static final int dp11 = 2131230734;
	public static final int dp12 = 2131230745;
	public static final int dp13 = 2131230756;
	public static final int dp14 = 2131230767;
	public static final int dp15 = 2131230778;
	public static final int dp16 = 2131230789;
	public static final int dp17 = 2131230800;
	public static final int dp18 = 2131230811;
	public static final int dp19 = 2131230822;
	/**
	 * dp20 is dp2 plus one, 2131230834. dp200 to dp209 take the next ten numbers, so dp21 lands at
	 * 2131230845.
	 */
	public static final int dp20 = 2131230834;
	public static final int dp21 = 2131230845;
	public static final int dp22 = 2131230856;
	public static final int dp23 = 2131230867;
	public static final int dp24 = 2131230878;
	public static final int dp25 = 2131230889;
	public static final int dp26 = 2131230900;
	public static final int dp27 = 2131230911;
	public static final int dp28 = 2131230922;
	public static final int dp29 = 2131230933;
	/**
	 * Same shape as dp20: dp30 is dp3 plus one, 2131230945, and dp31 is 11 higher at 2131230956.
	 */
	public static final int dp30 = 2131230945;
	public static final int dp31 = 2131230956;
	public static final int dp32 = 2131230967;
	public static final int dp33 = 2131230978;
	public static final int dp34 = 2131230989;
	public static final int dp35 = 2131231000;
	public static final int dp36 = 2131231011;
	public static final int dp37 = 2131231022;
	public static final int dp38 = 2131231033;
	public static final int dp39 = 2131231044;
	public static final int dp40 = 2131231056;
	public static final int dp41 = 2131231067;
	public static final int dp42 = 2131231078;
	public static final int dp43 = 2131231089;
	public static final int dp44 = 2131231100;
	public static final int dp45 = 2131231111;
	public static final int dp46 = 2131231122;
	public static final int dp47 = 2131231133;
	public static final int dp48 = 2131231144;
	public static final int dp49 = 2131231155;
	/**
	 * dp50 is dp5 plus one, 2131231167. The ten dp500 to dp509 values follow before dp51 at
	 * 2131231178.
	 */
	public static final int dp50 = 2131231167;
	public static final int dp51 = 2131231178;
	public static final int dp52 = 2131231189;
	public static final int dp53 = 2131231200;
	public static final int dp54 = 2131231211;
	public static final int dp55 = 2131231222;
	public static final int dp56 = 2131231233;
	public static final int dp57 = 2131231244;
	public static final int dp58 = 2131231255;
	public static final int dp59 = 2131231266;
	/**
	 * dp60 to dp69 differ from the other tens because no dp600 to dp609 names exist, so dp60 and
	 * dp61 are neighbours at 2131231278 and 2131231279.
	 */
	public static final int dp60 = 2131231278;
	public static final int dp61 = 2131231279;
	public static final int dp62 = 2131231280;
	public static final int dp63 = 2131231281;
	public static final int dp64 = 2131231282;
	/**
	 * dp65 is two above dp64 (2131231284 against 2131231282). dp640, declared at the end of the dp
	 * group, holds 2131231283, the text slot between "dp64" and "dp65".
	 */
	public static final int dp65 = 2131231284;
	public static final int dp66 = 2131231285;
	public static final int dp67 = 2131231286;
	public static final int dp68 = 2131231287;
	public static final int dp69 = 2131231288;
	/**
	 * dp70 is dp7 plus one, 2131231290. From here to dp99 the two-digit names run one after
	 * another, because no three-digit name in this table begins with 7, 8 or 9.
	 */
	public static final int dp70 = 2131231290;
	public static final int dp71 = 2131231291;
	public static final int dp72 = 2131231292;
	public static final int dp73 = 2131231293;
	public static final int dp74 = 2131231294;
	public static final int dp75 = 2131231295;
	public static final int dp76 = 2131231296;
	public static final int dp77 = 2131231297;
	public static final int dp78 = 2131231298;
	public static final int dp79 = 2131231299;
	/**
	 * dp80 to dp89 fill 2131231301 to 2131231310, the numbers between dp8 and dp9.
	 */
	public static final int dp80 = 2131231301;
	public static final int dp81 = 2131231302;
	public static final int dp82 = 2131231303;
	public static final int dp83 = 2131231304;
	public static final int dp84 = 2131231305;
	public static final int dp85 = 2131231306;
	public static final int dp86 = 2131231307;
	public static final int dp87 = 2131231308;
	public static final int dp88 = 2131231309;
	public static final int dp89 = 2131231310;
	public static final int dp90 = 2131231312;
	public static final int dp91 = 2131231313;
	public static final int dp92 = 2131231314;
	public static final int dp93 = 2131231315;
	public static final int dp94 = 2131231316;
	public static final int dp95 = 2131231317;
	public static final int dp96 = 2131231318;
	public static final int dp97 = 2131231319;
	public static final int dp98 = 2131231320;
	/**
	 * Highest dp value, 2131231321. The next number, 2131231322, is taken by
	 * activity_horizontal_margin in the second group below.
	 */
	public static final int dp99 = 2131231321;
	/**
	 * Three-digit names are interleaved with two-digit ones by value. dp100 is dp10 plus one
	 * (2131230724), and dp109 at 2131230733 is followed in value by dp11.
	 */
	public static final int dp100 = 2131230724;
	public static final int dp101 = 2131230725;
	public static final int dp102 = 2131230726;
	public static final int dp103 = 2131230727;
	public static final int dp104 = 2131230728;
	public static final int dp105 = 2131230729;
	public static final int dp106 = 2131230730;
	public static final int dp107 = 2131230731;
	public static final int dp108 = 2131230732;
	public static final int dp109 = 2131230733;
	/**
	 * dp110 to dp119 fill 2131230735 to 2131230744, the numbers between dp11 and dp12. Each later
	 * block of ten three-digit names takes the ten values just after its two-digit prefix in the
	 * same way.
	 */
	public static final int dp110 = 2131230735;
	public static final int dp111 = 2131230736;
	public static final int dp112 = 2131230737;
	public static final int dp113 = 2131230738;
	public static final int dp114 = 2131230739;
	public static final int dp115 = 2131230740;
	public static final int dp116 = 2131230741;
	public static final int dp117 = 2131230742;
	public static final int dp118 = 2131230743;
	public static final int dp119 = 2131230744;
	public static final int dp120 = 2131230746;
	public static final int dp121 = 2131230747;
	public static final int dp122 = 2131230748;
	public static final int dp123 = 2131230749;
	public static final int dp124 = 2131230750;
	public static final int dp125 = 2131230751;
	public static final int dp126 = 2131230752;
	public static final int dp127 = 2131230753;
	public static final int dp128 = 2131230754;
	public static final int dp129 = 2131230755;
	public static final int dp130 = 2131230757;
	public static final int dp131 = 2131230758;
	public static final int dp132 = 2131230759;
	public static final int dp133 = 2131230760;
	public static final int dp134 = 2131230761;
	public static final int dp135 = 2131230762;
	public static final int dp136 = 2131230763;
	public static final int dp137 = 2131230764;
	public static final int dp138 = 2131230765;
	public static final int dp139 = 2131230766;
	public static final int dp140 = 2131230768;
	public static final int dp141 = 2131230769;
	public static final int dp142 = 2131230770;
	public static final int dp143 = 2131230771;
	public static final int dp144 = 2131230772;
	public static final int dp145 = 2131230773;
	public static final int dp146 = 2131230774;
	public static final int dp147 = 2131230775;
	public static final int dp148 = 2131230776;
	public static final int dp149 = 2131230777;
	public static final int dp150 = 2131230779;
	public static final int dp151 = 2131230780;
	public static final int dp152 = 2131230781;
	public static final int dp153 = 2131230782;
	public static final int dp154 = 2131230783;
	public static final int dp155 = 2131230784;
	public static final int dp156 = 2131230785;
	public static final int dp157 = 2131230786;
	public static final int dp158 = 2131230787;
	public static final int dp159 = 2131230788;
	public static final int dp160 = 2131230790;
	public static final int dp161 = 2131230791;
	public static final int dp162 = 2131230792;
	public static final int dp163 = 2131230793;
	public static final int dp164 = 2131230794;
	public static final int dp165 = 2131230795;
	public static final int dp166 = 2131230796;
	public static final int dp167 = 2131230797;
	public static final int dp168 = 2131230798;
	public static final int dp169 = 2131230799;
	public static final int dp170 = 2131230801;
	public static final int dp171 = 2131230802;
	public static final int dp172 = 2131230803;
	public static final int dp173 = 2131230804;
	public static final int dp174 = 2131230805;
	public static final int dp175 = 2131230806;
	public static final int dp176 = 2131230807;
	public static final int dp177 = 2131230808;
	public static final int dp178 = 2131230809;
	public static final int dp179 = 2131230810;
	public static final int dp180 = 2131230812;
	public static final int dp181 = 2131230813;
	public static final int dp182 = 2131230814;
	public static final int dp183 = 2131230815;
	public static final int dp184 = 2131230816;
	public static final int dp185 = 2131230817;
	public static final int dp186 = 2131230818;
	public static final int dp187 = 2131230819;
	public static final int dp188 = 2131230820;
	public static final int dp189 = 2131230821;
	public static final int dp190 = 2131230823;
	public static final int dp191 = 2131230824;
	public static final int dp192 = 2131230825;
	public static final int dp193 = 2131230826;
	public static final int dp194 = 2131230827;
	public static final int dp195 = 2131230828;
	public static final int dp196 = 2131230829;
	public static final int dp197 = 2131230830;
	public static final int dp198 = 2131230831;
	public static final int dp199 = 2131230832;
	/**
	 * dp200 is 2131230835, two above dp2, because dp20 at 2131230834 comes between them as text.
	 */
	public static final int dp200 = 2131230835;
	public static final int dp201 = 2131230836;
	public static final int dp202 = 2131230837;
	public static final int dp203 = 2131230838;
	public static final int dp204 = 2131230839;
	public static final int dp205 = 2131230840;
	public static final int dp206 = 2131230841;
	public static final int dp207 = 2131230842;
	public static final int dp208 = 2131230843;
	public static final int dp209 = 2131230844;
	public static final int dp210 = 2131230846;
	public static final int dp211 = 2131230847;
	public static final int dp212 = 2131230848;
	public static final int dp213 = 2131230849;
	public static final int dp214 = 2131230850;
	public static final int dp215 = 2131230851;
	public static final int dp216 = 2131230852;
	public static final int dp217 = 2131230853;
	public static final int dp218 = 2131230854;
	public static final int dp219 = 2131230855;
	public static final int dp220 = 2131230857;
	public static final int dp221 = 2131230858;
	public static final int dp222 = 2131230859;
	public static final int dp223 = 2131230860;
	public static final int dp224 = 2131230861;
	public static final int dp225 = 2131230862;
	public static final int dp226 = 2131230863;
	public static final int dp227 = 2131230864;
	public static final int dp228 = 2131230865;
	public static final int dp229 = 2131230866;
	public static final int dp230 = 2131230868;
	public static final int dp231 = 2131230869;
	public static final int dp232 = 2131230870;
	public static final int dp233 = 2131230871;
	public static final int dp234 = 2131230872;
	public static final int dp235 = 2131230873;
	public static final int dp236 = 2131230874;
	public static final int dp237 = 2131230875;
	public static final int dp238 = 2131230876;
	public static final int dp239 = 2131230877;
	public static final int dp240 = 2131230879;
	public static final int dp241 = 2131230880;
	public static final int dp242 = 2131230881;
	public static final int dp243 = 2131230882;
	public static final int dp244 = 2131230883;
	public static final int dp245 = 2131230884;
	public static final int dp246 = 2131230885;
	public static final int dp247 = 2131230886;
	public static final int dp248 = 2131230887;
	public static final int dp249 = 2131230888;
	public static final int dp250 = 2131230890;
	public static final int dp251 = 2131230891;
	public static final int dp252 = 2131230892;
	public static final int dp253 = 2131230893;
	public static final int dp254 = 2131230894;
	public static final int dp255 = 2131230895;
	public static final int dp256 = 2131230896;
	public static final int dp257 = 2131230897;
	public static final int dp258 = 2131230898;
	public static final int dp259 = 2131230899;
	public static final int dp260 = 2131230901;
	public static final int dp261 = 2131230902;
	public static final int dp262 = 2131230903;
	public static final int dp263 = 2131230904;
	public static final int dp264 = 2131230905;
	public static final int dp265 = 2131230906;
	public static final int dp266 = 2131230907;
	public static final int dp267 = 2131230908;
	public static final int dp268 = 2131230909;
	public static final int dp269 = 2131230910;
	public static final int dp270 = 2131230912;
	public static final int dp271 = 2131230913;
	public static final int dp272 = 2131230914;
	public static final int dp273 = 2131230915;
	public static final int dp274 = 2131230916;
	public static final int dp275 = 2131230917;
	public static final int dp276 = 2131230918;
	public static final int dp277 = 2131230919;
	public static final int dp278 = 2131230920;
	public static final int dp279 = 2131230921;
	public static final int dp280 = 2131230923;
	public static final int dp281 = 2131230924;
	public static final int dp282 = 2131230925;
	public static final int dp283 = 2131230926;
	public static final int dp284 = 2131230927;
	public static final int dp285 = 2131230928;
	public static final int dp286 = 2131230929;
	public static final int dp287 = 2131230930;
	public static final int dp288 = 2131230931;
	public static final int dp289 = 2131230932;
	public static final int dp290 = 2131230934;
	public static final int dp291 = 2131230935;
	public static final int dp292 = 2131230936;
	public static final int dp293 = 2131230937;
	public static final int dp294 = 2131230938;
	public static final int dp295 = 2131230939;
	public static final int dp296 = 2131230940;
	public static final int dp297 = 2131230941;
	public static final int dp298 = 2131230942;
	public static final int dp299 = 2131230943;
	/**
	 * dp300 = 2131230946. dp3 at 2131230944 and dp30 at 2131230945 come before it, the same
	 * two-step pattern as dp200.
	 */
	public static final int dp300 = 2131230946;
	public static final int dp301 = 2131230947;
	public static final int dp302 = 2131230948;
	public static final int dp303 = 2131230949;
	public static final int dp304 = 2131230950;
	public static final int dp305 = 2131230951;
	public static final int dp306 = 2131230952;
	public static final int dp307 = 2131230953;
	public static final int dp308 = 2131230954;
	public static final int dp309 = 2131230955;
	public static final int dp310 = 2131230957;
	public static final int dp311 = 2131230958;
	public static final int dp312 = 2131230959;
	public static final int dp313 = 2131230960;
	public static final int dp314 = 2131230961;
	public static final int dp315 = 2131230962;
	public static final int dp316 = 2131230963;
	public static final int dp317 = 2131230964;
	public static final int dp318 = 2131230965;
	public static final int dp319 = 2131230966;
	public static final int dp320 = 2131230968;
	public static final int dp321 = 2131230969;
	public static final int dp322 = 2131230970;
	public static final int dp323 = 2131230971;
	public static final int dp324 = 2131230972;
	public static final int dp325 = 2131230973;
	public static final int dp326 = 2131230974;
	public static final int dp327 = 2131230975;
	public static final int dp328 = 2131230976;
	public static final int dp329 = 2131230977;
	public static final int dp330 = 2131230979;
	public static final int dp331 = 2131230980;
	public static final int dp332 = 2131230981;
	public static final int dp333 = 2131230982;
	public static final int dp334 = 2131230983;
	public static final int dp335 = 2131230984;
	public static final int dp336 = 2131230985;
	public static final int dp337 = 2131230986;
	public static final int dp338 = 2131230987;
	public static final int dp339 = 2131230988;
	public static final int dp340 = 2131230990;
	public static final int dp341 = 2131230991;
	public static final int dp342 = 2131230992;
	public static final int dp343 = 2131230993;
	public static final int dp344 = 2131230994;
	public static final int dp345 = 2131230995;
	public static final int dp346 = 2131230996;
	public static final int dp347 = 2131230997;
	public static final int dp348 = 2131230998;
	public static final int dp349 = 2131230999;
	public static final int dp350 = 2131231001;
	public static final int dp351 = 2131231002;
	public static final int dp352 = 2131231003;
	public static final int dp353 = 2131231004;
	public static final int dp354 = 2131231005;
	public static final int dp355 = 2131231006;
	public static final int dp356 = 2131231007;
	public static final int dp357 = 2131231008;
	public static final int dp358 = 2131231009;
	public static final int dp359 = 2131231010;
	public static final int dp360 = 2131231012;
	public static final int dp361 = 2131231013;
	public static final int dp362 = 2131231014;
	public static final int dp363 = 2131231015;
	public static final int dp364 = 2131231016;
	public static final int dp365 = 2131231017;
	public static final int dp366 = 2131231018;
	public static final int dp367 = 2131231019;
	public static final int dp368 = 2131231020;
	public static final int dp369 = 2131231021;
	public static final int dp370 = 2131231023;
	public static final int dp371 = 2131231024;
	public static final int dp372 = 2131231025;
	public static final int dp373 = 2131231026;
	public static final int dp374 = 2131231027;
	public static final int dp375 = 2131231028;
	public static final int dp376 = 2131231029;
	public static final int dp377 = 2131231030;
	public static final int dp378 = 2131231031;
	public static final int dp379 = 2131231032;
	public static final int dp380 = 2131231034;
	public static final int dp381 = 2131231035;
	public static final int dp382 = 2131231036;
	public static final int dp383 = 2131231037;
	public static final int dp384 = 2131231038;
	public static final int dp385 = 2131231039;
	public static final int dp386 = 2131231040;
	public static final int dp387 = 2131231041;
	public static final int dp388 = 2131231042;
	public static final int dp389 = 2131231043;
	public static final int dp390 = 2131231045;
	public static final int dp391 = 2131231046;
	public static final int dp392 = 2131231047;
	public static final int dp393 = 2131231048;
	public static final int dp394 = 2131231049;
	public static final int dp395 = 2131231050;
	public static final int dp396 = 2131231051;
	public static final int dp397 = 2131231052;
	public static final int dp398 = 2131231053;
	public static final int dp399 = 2131231054;
	/**
	 * dp4, dp40 and dp400 are three consecutive numbers, 2131231055 to 2131231057.
	 */
	public static final int dp400 = 2131231057;
	public static final int dp401 = 2131231058;
	public static final int dp402 = 2131231059;
	public static final int dp403 = 2131231060;
	public static final int dp404 = 2131231061;
	public static final int dp405 = 2131231062;
	public static final int dp406 = 2131231063;
	public static final int dp407 = 2131231064;
	public static final int dp408 = 2131231065;
	public static final int dp409 = 2131231066;
	public static final int dp410 = 2131231068;
	public static final int dp411 = 2131231069;
	public static final int dp412 = 2131231070;
	public static final int dp413 = 2131231071;
	public static final int dp414 = 2131231072;
	public static final int dp415 = 2131231073;
	public static final int dp416 = 2131231074;
	public static final int dp417 = 2131231075;
	public static final int dp418 = 2131231076;
	public static final int dp419 = 2131231077;
	public static final int dp420 = 2131231079;
	public static final int dp421 = 2131231080;
	public static final int dp422 = 2131231081;
	public static final int dp423 = 2131231082;
	public static final int dp424 = 2131231083;
	public static final int dp425 = 2131231084;
	public static final int dp426 = 2131231085;
	public static final int dp427 = 2131231086;
	public static final int dp428 = 2131231087;
	public static final int dp429 = 2131231088;
	public static final int dp430 = 2131231090;
	public static final int dp431 = 2131231091;
	public static final int dp432 = 2131231092;
	public static final int dp433 = 2131231093;
	public static final int dp434 = 2131231094;
	public static final int dp435 = 2131231095;
	public static final int dp436 = 2131231096;
	public static final int dp437 = 2131231097;
	public static final int dp438 = 2131231098;
	public static final int dp439 = 2131231099;
	public static final int dp440 = 2131231101;
	public static final int dp441 = 2131231102;
	public static final int dp442 = 2131231103;
	public static final int dp443 = 2131231104;
	public static final int dp444 = 2131231105;
	public static final int dp445 = 2131231106;
	public static final int dp446 = 2131231107;
	public static final int dp447 = 2131231108;
	public static final int dp448 = 2131231109;
	public static final int dp449 = 2131231110;
	public static final int dp450 = 2131231112;
	public static final int dp451 = 2131231113;
	public static final int dp452 = 2131231114;
	public static final int dp453 = 2131231115;
	public static final int dp454 = 2131231116;
	public static final int dp455 = 2131231117;
	public static final int dp456 = 2131231118;
	public static final int dp457 = 2131231119;
	public static final int dp458 = 2131231120;
	public static final int dp459 = 2131231121;
	public static final int dp460 = 2131231123;
	public static final int dp461 = 2131231124;
	public static final int dp462 = 2131231125;
	public static final int dp463 = 2131231126;
	public static final int dp464 = 2131231127;
	public static final int dp465 = 2131231128;
	public static final int dp466 = 2131231129;
	public static final int dp467 = 2131231130;
	public static final int dp468 = 2131231131;
	public static final int dp469 = 2131231132;
	public static final int dp470 = 2131231134;
	public static final int dp471 = 2131231135;
	public static final int dp472 = 2131231136;
	public static final int dp473 = 2131231137;
	public static final int dp474 = 2131231138;
	public static final int dp475 = 2131231139;
	public static final int dp476 = 2131231140;
	public static final int dp477 = 2131231141;
	public static final int dp478 = 2131231142;
	public static final int dp479 = 2131231143;
	public static final int dp480 = 2131231145;
	public static final int dp481 = 2131231146;
	public static final int dp482 = 2131231147;
	public static final int dp483 = 2131231148;
	public static final int dp484 = 2131231149;
	public static final int dp485 = 2131231150;
	public static final int dp486 = 2131231151;
	public static final int dp487 = 2131231152;
	public static final int dp488 = 2131231153;
	public static final int dp489 = 2131231154;
	public static final int dp490 = 2131231156;
	public static final int dp491 = 2131231157;
	public static final int dp492 = 2131231158;
	public static final int dp493 = 2131231159;
	public static final int dp494 = 2131231160;
	public static final int dp495 = 2131231161;
	public static final int dp496 = 2131231162;
	public static final int dp497 = 2131231163;
	public static final int dp498 = 2131231164;
	public static final int dp499 = 2131231165;
	/**
	 * dp5, dp50 and dp500 are likewise consecutive, 2131231166 to 2131231168.
	 */
	public static final int dp500 = 2131231168;
	public static final int dp501 = 2131231169;
	public static final int dp502 = 2131231170;
	public static final int dp503 = 2131231171;
	public static final int dp504 = 2131231172;
	public static final int dp505 = 2131231173;
	public static final int dp506 = 2131231174;
	public static final int dp507 = 2131231175;
	public static final int dp508 = 2131231176;
	public static final int dp509 = 2131231177;
	public static final int dp510 = 2131231179;
	public static final int dp511 = 2131231180;
	public static final int dp512 = 2131231181;
	public static final int dp513 = 2131231182;
	public static final int dp514 = 2131231183;
	public static final int dp515 = 2131231184;
	public static final int dp516 = 2131231185;
	public static final int dp517 = 2131231186;
	public static final int dp518 = 2131231187;
	public static final int dp519 = 2131231188;
	public static final int dp520 = 2131231190;
	public static final int dp521 = 2131231191;
	public static final int dp522 = 2131231192;
	public static final int dp523 = 2131231193;
	public static final int dp524 = 2131231194;
	public static final int dp525 = 2131231195;
	public static final int dp526 = 2131231196;
	public static final int dp527 = 2131231197;
	public static final int dp528 = 2131231198;
	public static final int dp529 = 2131231199;
	public static final int dp530 = 2131231201;
	public static final int dp531 = 2131231202;
	public static final int dp532 = 2131231203;
	public static final int dp533 = 2131231204;
	public static final int dp534 = 2131231205;
	public static final int dp535 = 2131231206;
	public static final int dp536 = 2131231207;
	public static final int dp537 = 2131231208;
	public static final int dp538 = 2131231209;
	public static final int dp539 = 2131231210;
	public static final int dp540 = 2131231212;
	public static final int dp541 = 2131231213;
	public static final int dp542 = 2131231214;
	public static final int dp543 = 2131231215;
	public static final int dp544 = 2131231216;
	public static final int dp545 = 2131231217;
	public static final int dp546 = 2131231218;
	public static final int dp547 = 2131231219;
	public static final int dp548 = 2131231220;
	public static final int dp549 = 2131231221;
	public static final int dp550 = 2131231223;
	public static final int dp551 = 2131231224;
	public static final int dp552 = 2131231225;
	public static final int dp553 = 2131231226;
	public static final int dp554 = 2131231227;
	public static final int dp555 = 2131231228;
	public static final int dp556 = 2131231229;
	public static final int dp557 = 2131231230;
	public static final int dp558 = 2131231231;
	public static final int dp559 = 2131231232;
	public static final int dp560 = 2131231234;
	public static final int dp561 = 2131231235;
	public static final int dp562 = 2131231236;
	public static final int dp563 = 2131231237;
	public static final int dp564 = 2131231238;
	public static final int dp565 = 2131231239;
	public static final int dp566 = 2131231240;
	public static final int dp567 = 2131231241;
	public static final int dp568 = 2131231242;
	public static final int dp569 = 2131231243;
	public static final int dp570 = 2131231245;
	public static final int dp571 = 2131231246;
	public static final int dp572 = 2131231247;
	public static final int dp573 = 2131231248;
	public static final int dp574 = 2131231249;
	public static final int dp575 = 2131231250;
	public static final int dp576 = 2131231251;
	public static final int dp577 = 2131231252;
	public static final int dp578 = 2131231253;
	public static final int dp579 = 2131231254;
	public static final int dp580 = 2131231256;
	public static final int dp581 = 2131231257;
	public static final int dp582 = 2131231258;
	public static final int dp583 = 2131231259;
	public static final int dp584 = 2131231260;
	public static final int dp585 = 2131231261;
	public static final int dp586 = 2131231262;
	public static final int dp587 = 2131231263;
	public static final int dp588 = 2131231264;
	public static final int dp589 = 2131231265;
	/**
	 * dp590 is dp59 plus one, 2131231267, and dp590 to dp599 close the dp500 range.
	 */
	public static final int dp590 = 2131231267;
	public static final int dp591 = 2131231268;
	public static final int dp592 = 2131231269;
	public static final int dp593 = 2131231270;
	public static final int dp594 = 2131231271;
	public static final int dp595 = 2131231272;
	public static final int dp596 = 2131231273;
	public static final int dp597 = 2131231274;
	public static final int dp598 = 2131231275;
	/**
	 * dp599, at 2131231276, is the last three-digit value in the 500 range. The next number,
	 * 2131231277, belongs to dp6 near the top, because "dp6" sorts after every name that starts
	 * with "dp5".
	 */
	public static final int dp599 = 2131231276;
	/**
	 * The only dp name above dp599. Its value, 2131231283, lies inside the dp60 to dp69 range
	 * rather than after dp599, matching its text position between dp64 and dp65. Its place in the
	 * source does not follow its value.
	 */
	public static final int dp640 = 2131231283;
	
	/**
	 * Second group, whose names are not dp sizes. Its values continue the run after dp99 and are
	 * alphabetical only within this group, even though "activity" sorts before "dp" as text.
	 * activity_horizontal_margin is lowest at 2131231322, and the three item_touch_helper names,
	 * declared first here, hold the three highest values, 2131231329 to 2131231331.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131231329;
    /**
     * max_velocity is one below the plain escape velocity because "swipe_escape_m" sorts before
     * "swipe_escape_v".
     */
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131231330;
    public static final int item_touch_helper_swipe_escape_velocity = 2131231331;
    /**
     * Declared before the horizontal margin yet one higher, 2131231323 against 2131231322, because
     * "h" sorts before "v".
     */
    public static final int activity_vertical_margin = 2131231323;
    public static final int activity_horizontal_margin = 2131231322;
    /**
     * The three indicator names take 2131231326 to 2131231328 in text order (corner, internal,
     * right). That places them between the header_footer pair and the item_touch_helper trio.
     */
    public static final int indicator_corner_radius = 2131231326;
    public static final int indicator_internal_padding = 2131231327;
    public static final int indicator_right_padding = 2131231328;
    /**
     * Declared last but not highest: left_right padding is 2131231324 and top_bottom padding is
     * 2131231325. Both sit between the activity margins and the indicator values.
     */
    public static final int header_footer_left_right_padding = 2131231324;
    public static final int header_footer_top_bottom_padding = 2131231325;
	

}
