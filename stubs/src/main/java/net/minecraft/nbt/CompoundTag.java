// Host stand-in (Minecraft 1.20.1).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /** Reads SNBT such as {State:1,IsAggressive:1b,Health:20.0f}; true and false are bytes. */
    public static CompoundTag parse(String snbt) {
        CompoundTag tag = new CompoundTag();
        // Strips braces and all whitespace and splits on commas, so nested tags, lists, strings
        // and the s and L suffixes fail or misread, unlike Minecraft's parser.
        for (String entry : snbt.replaceAll("[{}\\s]", "").split(",")) {
            if (entry.isEmpty()) continue;
            String key = entry.substring(0, entry.indexOf(':'));
            String value = entry.substring(entry.indexOf(':') + 1);
            tag.tags.put(key, value.equals("true") || value.equals("false") ? (Object) (byte) (value.equals("true") ? 1 : 0)
                    : value.endsWith("b") ? (Object) Byte.parseByte(value.substring(0, value.length() - 1))
                    : value.endsWith("f") ? (Object) Float.parseFloat(value)
                    : value.contains(".") ? (Object) Double.parseDouble(value) : (Object) Integer.parseInt(value));
        }
        return tag;
    }

    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }

    public void m_128350_(String key, float value) { tags.put(key, value); }

    public float m_128457_(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0.0F; }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    @Override
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        tags.forEach((key, value) -> out.append(out.length() > 1 ? "," : "").append(key).append(':').append(value)
                .append(value instanceof Byte ? "b" : value instanceof Float ? "f" : value instanceof Double ? "d" : ""));
        return out.append('}').toString();
    }
}
