/*
 * Loads a semicolon-separated file of timestamp/value rows into a local time-series server over
 * HTTP, then runs a query. It lists the existing metric names, deletes "activePower", takes the
 * metric name from the header row, tags one metric, and pushes the shared builder every 50000 rows
 * and once more at the end.
 */
package org.syvobex.client;

import java.io.BufferedReader;
import java.io.FileReader;

import org.syvobex.client.builder.Metric;
import org.syvobex.client.builder.MetricBuilder;
import org.syvobex.client.builder.QueryBuilder;
import org.syvobex.client.builder.TimeUnit;
import org.syvobex.client.response.QueryResponse;

public class KairosWiseTester {
	private static String FIELD_DELIMITER = ";";
	private static String LOCAL_KAIROS = "http://localhost:8080";
	
	public static void main(String[] args) {
		try {
			HttpClient client = new HttpClient(LOCAL_KAIROS);
			client.getMetricNames().stream()
				.forEach(name -> System.out.println(name));
			if (args.length > 0) {
				client.deleteMetric("activePower");
				BufferedReader br = new BufferedReader(new FileReader(args[0]));
				// The metric name is the header row's second field; an empty file makes readLine
				// return null and throws.
				String metricName = br.readLine().split(FIELD_DELIMITER)[1];

				MetricBuilder metricBuilder = MetricBuilder.getInstance();
				Metric metric = metricBuilder.addMetric(metricName);
				metric.addTag("WindTurbine", "wise");
				metric.addTag("Source", "scada");
				String line = br.readLine();
				int count = 0;
				int fullCount = 0;

				while (line != null) {
					count++;
					fullCount++;
					// Each row needs a long timestamp at index 0 and a double at index 1; a short
					// or non-numeric row throws and ends the run.
					String items[] = line.split(FIELD_DELIMITER);
					metric.addDataPoint(Long.parseLong(items[0]),
							Double.parseDouble(items[1]));

					line = br.readLine();
					// count resets after each push while fullCount keeps the total, so 120000 rows
					// push at 50000 and 100000, then the final push reports 120000.
					if (count == 50000) {
						System.out.println("Pushing data : " + fullCount);
						client.pushMetrics(metricBuilder);
						count = 0;
					}
				}
				br.close();

				System.out.println("Pushing data : " + fullCount);
				// Pushes the rows left after the last full batch, even when count is zero.
				client.pushMetrics(metricBuilder);

				QueryResponse response = null;
				{
					QueryBuilder builder = QueryBuilder.getInstance();
					// The start is relative, one minute before now.
					builder.setStart(1, TimeUnit.MINUTES);
					builder.addMetric("bogus");
					response = client.query(builder);
				}
				// Takes the first query and its first result, so an empty response throws and is
				// reported by the catch.
				response.getQueries().get(0).getResults().get(0).getDataPoints();
			}

		} catch (Exception kairosEx) {
			// Any failure, including I/O and parse errors, prints only its message.
			System.err.println(kairosEx.getMessage());
		}
	}

}
