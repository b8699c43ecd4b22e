// Stand-in: Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
	public void m_128359_(String key, String value) {
		put(key, value);
	}

	public String m_128461_(String key) {
		return get(key) instanceof String value ? value : "";
	}

	public void m_128379_(String key, boolean value) {
		put(key, value);
	}

	public boolean m_128471_(String key) {
		return get(key) instanceof Boolean value && value;
	}

	public void m_128347_(String key, double value) {
		put(key, value);
	}

	/**
	 * Reads only Doubles; Minecraft reads any numeric tag.
	 */
	public double m_128459_(String key) {
		return get(key) instanceof Double value ? value : 0;
	}
}
