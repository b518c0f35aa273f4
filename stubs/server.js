// Stand-in for the time-series database server.
const store = new Map();
require('http').createServer(async (req, res) => {
	let text = '';
	for await (const chunk of req) text += chunk;
	const body = JSON.parse(text || '{}');
	if (req.method === 'DELETE') store.delete(req.url.split('/').pop());
	else if (req.url.endsWith('/datapoints')) for (const { name, datapoints } of body)
		for (const [time, value] of datapoints) store.set(name, (store.get(name) || new Map()).set(time, value));
	const results = (body.metrics || []).map(({ name }) => ({ name, values: [...(store.get(name) || [])] }));
	res.end(JSON.stringify({ results: [...store.keys()], queries: [{ results }] }));
}).listen(8080);
