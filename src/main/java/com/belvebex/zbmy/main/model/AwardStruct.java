/*
 * Adds nothing to Commodity but its own version id; frig_id and frig_way_info are inherited from
 * it.
 */
package com.belvebex.zbmy.main.model;

/**
 * One prize in "my prizes": the gift won, with its win record (frig_id, frig_way_info: where it was won).
 */
public class AwardStruct extends Commodity {
	private static final long serialVersionUID = 1L;
}
