/*
 * call makes one GET per name, at the base URL with the name appended, and maps each name that
 * answers 200 to the UUID in its JSON id field; any other status leaves the name out of the map,
 * so looking it up in the result gives null.
 */
package me.Taldavan.UUIDBan;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import com.google.gson.JsonParser;

// Looks names up at Mojang's profile service, or at the system property uuidban.profiles.
public class UUIDFetcher implements Callable<Map<String,UUID>>
{
	private final List<String> names;
	public UUIDFetcher(List<String> names)
	{
		this.names=names;
	}
	public Map<String,UUID> call() throws Exception
	{
		Map<String,UUID> uuids=new HashMap<>();
		for(String name:names)
		{
			HttpURLConnection connection=(HttpURLConnection)new URL(System.getProperty("uuidban.profiles","https://api.mojang.com/users/profiles/minecraft/")+name).openConnection();
			if(connection.getResponseCode()!=200)
			{
				continue;
			}
			String id=JsonParser.parseReader(new InputStreamReader(connection.getInputStream())).getAsJsonObject().get("id").getAsString();
			// The id is 32 hex digits without dashes, split into the high and low 64 bits;
			// unsigned parsing is needed because a half starting with 8 to f would overflow
			// parseLong.
			uuids.put(name,new UUID(Long.parseUnsignedLong(id.substring(0,16),16),Long.parseUnsignedLong(id.substring(16),16)));
		}
		return uuids;
	}
}
