/*
 * Gson-mapped settings object whose one field is serialized under "type" and defaults to "AGNSS".
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class AgnssSettings
{
	@SerializedName("type")
	    private String type = "AGNSS";

}
