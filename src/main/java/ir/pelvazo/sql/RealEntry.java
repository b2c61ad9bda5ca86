package ir.pelvazo.sql;

import java.util.Map;

/**
 * A key and a value held together, such as a column name and its (index, type) pair.
 */
public class RealEntry<K, V> implements Map.Entry<K, V> {

	private final K key;
	private V value;

	public RealEntry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public K getKey() {
		return key;
	}

	@Override
	public V getValue() {
		return value;
	}

	@Override
	public V setValue(V value) {
		V old = this.value;
		this.value = value;
		return old;
	}

	@Override
	public String toString() {
		return key + "=" + value;
	}
}
