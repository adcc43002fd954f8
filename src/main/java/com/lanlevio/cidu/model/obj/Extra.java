/*
 * Holds the section's timestamp text, the one field parseConfig fills.
 */
package com.lanlevio.cidu.model.obj;

/**
 * The "extra" part of a config section.
 */
public class Extra {
	public String timestamp;
}
