/*
 * Fixed mod identity; MOD_ID also keeps this mod's own blocks out of the painting table.
 */
package com.fenveza.cyclepaintings.util;

public class Reference {
	public static final String MOD_ID = "cyclepaintings";
	public static final String NAME = "Cycle Paintings";
	public static final String VERSION = "1.0";

	public static final String ACCEPTED_VERSIONS = "*";
}
