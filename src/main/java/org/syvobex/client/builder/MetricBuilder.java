/*
 * Is itself the JSON list of metrics sent as a push body; addMetric appends a Metric and returns
 * it for filling.
 */
package org.syvobex.client.builder;

import java.util.ArrayList;

public class MetricBuilder extends ArrayList<Metric> {
	public static MetricBuilder getInstance() {
		return new MetricBuilder();
	}

	public Metric addMetric(String name) {
		add(new Metric(name));
		return get(size() - 1);
	}
}
