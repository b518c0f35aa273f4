/*
 * Gson target for query responses: each query holds results, and each result's values, a list of
 * numeric lists, is returned by getDataPoints.
 */
package org.syvobex.client.response;

import java.util.List;

public class QueryResponse {
	private List<Query> queries;

	public List<Query> getQueries() {
		return queries;
	}

	public static class Query {
		private List<Result> results;

		public List<Result> getResults() {
			return results;
		}
	}

	public static class Result {
		private List<List<Number>> values;

		public List<List<Number>> getDataPoints() {
			return values;
		}
	}
}
