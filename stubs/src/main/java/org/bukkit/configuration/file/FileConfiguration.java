// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values by dotted path ("Messages.left"); empty parts of a path, as from a leading dot, are skipped. */
public abstract class FileConfiguration {

	protected final Map<String, Object> root = new LinkedHashMap<>();

	public Object get(String path) {
		Object value = root;
		for (String key : keys(path)) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	/** Null when the path holds no value or a section. */
	public String getString(String path) {
		Object value = get(path);
		return value == null || value instanceof Map ? null : value.toString();
	}

	/** 0 when the path holds no number. */
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Makes the sections on the way; a null value removes the key. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		List<String> keys = keys(path);
		Map<String, Object> section = root;
		for (String key : keys.subList(0, keys.size() - 1)) {
			if (!(section.get(key) instanceof Map)) {
				section.put(key, new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(key);
		}
		String last = keys.get(keys.size() - 1);
		if (value == null) {
			section.remove(last);
		} else {
			section.put(last, value);
		}
	}

	/** Writes saveToString() to the file, making its folders first. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public abstract String saveToString();

	private static List<String> keys(String path) {
		List<String> keys = new ArrayList<>();
		for (String key : path.split("\\.")) {
			if (!key.isEmpty()) {
				keys.add(key);
			}
		}
		return keys;
	}
}
