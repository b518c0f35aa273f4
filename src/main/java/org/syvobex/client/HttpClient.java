/*
 * Sends JSON requests to a server under the base URL plus /api/v1/: every public method goes
 * through send, which serializes any body with Gson, writes it as UTF-8 and returns the UTF-8
 * response text for Gson to parse.
 */
package org.syvobex.client;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.syvobex.client.builder.MetricBuilder;
import org.syvobex.client.builder.QueryBuilder;
import org.syvobex.client.response.QueryResponse;

import com.google.gson.Gson;

public class HttpClient {
	private String url;
	private Gson gson = new Gson();

	public HttpClient(String url) {
		this.url = url;
	}

	public List<String> getMetricNames() throws Exception {
		// Only the results array of the response object is kept, through the Names holder.
		return gson.fromJson(send("GET", "metricnames", null), Names.class).results;
	}

	public void deleteMetric(String name) throws Exception {
		send("DELETE", "metric/" + name, null);
	}

	public void pushMetrics(MetricBuilder builder) throws Exception {
		send("POST", "datapoints", builder);
	}

	public QueryResponse query(QueryBuilder builder) throws Exception {
		return gson.fromJson(send("POST", "datapoints/query", builder), QueryResponse.class);
	}

	private String send(String method, String path, Object body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url + "/api/v1/" + path).openConnection();
		connection.setRequestMethod(method);
		if (body != null) {
			connection.setDoOutput(true);
			connection.getOutputStream().write(gson.toJson(body).getBytes("UTF-8"));
		}
		// An error status makes getInputStream throw IOException, so a failed request surfaces as
		// an exception here.
		return new String(connection.getInputStream().readAllBytes(), "UTF-8");
	}

	private static class Names {
		private List<String> results;
	}
}
