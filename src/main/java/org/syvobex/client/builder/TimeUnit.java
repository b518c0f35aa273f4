/*
 * Unit names used in queries, lower-cased by QueryBuilder.setStart.
 */
package org.syvobex.client.builder;

public enum TimeUnit {
	MINUTES
}
