/*
 * Every 3-16 word-character name resolves here to its offline-mode UUID; Mojang's service returns
 * only registered accounts' own UUIDs.
 */
package profiles;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.UUID;

import com.sun.net.httpserver.HttpServer;

// Stand-in for Mojang's profile service: a valid name gets its offline-mode UUID.
public class ProfileService
{
	public static UUID uuidOf(String name)
	{
		return UUID.nameUUIDFromBytes(("OfflinePlayer:"+name).getBytes());
	}
	public static HttpServer start(int port) throws IOException
	{
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",port),0);
		server.createContext("/",exchange->
		{
			String path=exchange.getRequestURI().getPath();
			String name=path.substring(path.lastIndexOf('/')+1);
			if(name.matches("\\w{3,16}"))
			{
				byte[] body=("{\"id\":\""+uuidOf(name).toString().replace("-","")+"\"}").getBytes();
				exchange.sendResponseHeaders(200,body.length);
				exchange.getResponseBody().write(body);
			}
			else
			{
				exchange.sendResponseHeaders(404,-1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}
	public static void main(String[] args) throws IOException
	{
		start(Integer.parseInt(args[0]));
	}
}
