/*
 * Collects a metric's name, tags and data points for JSON output; each point is stored as a
 * [timestamp, value] list, and a repeated tag name replaces the earlier value.
 */
package org.syvobex.client.builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Metric {
	private String name;
	private Map<String, String> tags = new HashMap<>();
	private List<Object> datapoints = new ArrayList<>();

	Metric(String name) {
		this.name = name;
	}

	public void addTag(String name, String value) {
		tags.put(name, value);
	}

	public void addDataPoint(long timestamp, double value) {
		datapoints.add(List.of(timestamp, value));
	}
}
