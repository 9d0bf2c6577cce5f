#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied, puts each
# one's classes.jar into the output folder, makes R with Debian's aapt and tells Robolectric where
# the app's resources are. The AAR's res comes first: aapt numbers entries in first-seen order,
# and the app's dimens and styles must keep the ids that Dimens and StyleIds hold.
# Args: aar-dir classes-dir r-dir build-dir test-classes-dir framework-res.apk
set -e
aar=$1 classes=$2 rdir=$3 build=$4 testclasses=$5 framework=$6
base=$(pwd)
mkdir -p "$classes" "$rdir" "$testclasses/com/android/tools"
cd "$aar"
for a in *.aar; do
  d=${a%.aar}
  rm -rf "$d"; mkdir "$d"; (cd "$d" && unzip -qo "../$a")
  if [ -f "$d/classes.jar" ]; then (cd "$classes" && unzip -qo "$aar/$d/classes.jar" -x 'META-INF/*' || [ $? -eq 11 ]); fi
done
cd "$base"
aapt package -f -m --auto-add-overlay -J "$rdir" -M src/main/AndroidManifest.xml \
  -S "$aar/com.android.support.recyclerview-v7/res" -S src/main/res -I "$framework" \
  --extra-packages android.support.v7.recyclerview -F "$build/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.belvebex.zbmy.pingwu\n' \
  "$build/resources.ap_" "$base/src/main/AndroidManifest.xml" > "$testclasses/com/android/tools/test_config.properties"
