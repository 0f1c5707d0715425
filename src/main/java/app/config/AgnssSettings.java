package app.config;

import Z4.b_2;

/**
 * The type field starts as "AGNSS" and nothing in this class changes it.
 */
public final class AgnssSettings
{
	@b_2("type")
	    private String type = "AGNSS";

}
