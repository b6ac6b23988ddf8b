// Stand-in for the Bukkit/CraftBukkit server: the colour codes ChatLogger uses.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two colours are defined here; Bukkit defines every colour and format.
	 */
	GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	// Turns altColorChar followed by a colour or format code into the section sign and that code
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])", "\u00A7$1");
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
