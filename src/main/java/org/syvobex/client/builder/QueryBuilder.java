/*
 * Builds a query body holding a relative start and a list of objects that each carry one metric
 * name.
 */
package org.syvobex.client.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QueryBuilder {
	private Object start_relative;
	private List<Object> metrics = new ArrayList<>();

	public static QueryBuilder getInstance() {
		return new QueryBuilder();
	}

	public void setStart(int value, TimeUnit unit) {
		// For example, setStart(5, MINUTES) stores {value: 5, unit: "minutes"}.
		start_relative = Map.of("value", value, "unit", unit.name().toLowerCase());
	}

	public void addMetric(String name) {
		metrics.add(Map.of("name", name));
	}
}
