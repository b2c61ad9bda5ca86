/*
 * Work item for identity lookups: a query type, the key to look up and a priority. compareTo
 * orders items by priority, and isMutuallyExclusiveFrom reports false only for another
 * IdentityQueryItem with the same type and an equal key, where two null keys also count as equal.
 */
package ir.pelvazo.ldap.cacher;

import ir.pelvazo.threads.pct.ProducerConsumerItem;

import java.util.Objects;

public class IdentityQueryItem implements ProducerConsumerItem {
	public enum IdentityQueryType {
		PHONE_NUMBER,
		
		UID,
		
		UID_NUMBER;
	}

	private String queryData;

	private IdentityQueryType queryType;
	
	private Long priority;

	public IdentityQueryItem(IdentityQueryType queryType, String queryData, Long priority) {
		this.queryData = null;
		this.queryData = queryData;
		this.queryType = queryType;
		this.priority = priority;
	}

	/**
	 * Default priority is 0.
	 */
	public IdentityQueryItem(IdentityQueryType queryType, String queryData) {
		this(queryType, queryData, new Long(0));
	}

	@Override
	public int compareTo(ProducerConsumerItem compareItem) {
		// Ascending comparison of priorities: 0 against 5 gives a negative result.
		return new Long(getPriority()).compareTo(compareItem.getPriority());
	}

	@Override
	public long getPriority() {
		return priority;
	}

	public String getQueryData() {
		return queryData;
	}

	public IdentityQueryType getQueryType() {
		return queryType;
	}

	@Override
	public boolean isMutuallyExclusiveFrom(ProducerConsumerItem compareItem) {
		if (compareItem instanceof IdentityQueryItem == true) {
			IdentityQueryItem other = (IdentityQueryItem) compareItem;
			if (Objects.equals(this.getQueryData(), other.getQueryData()) && this.getQueryType() == other.getQueryType()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * A lookup changes nothing before it runs, so there is nothing to undo.
	 */
	@Override
	public void rollback() {
	}
}
