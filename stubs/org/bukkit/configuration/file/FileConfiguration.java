/*
 * Values are cast, not converted as Bukkit does: a number fails getString or getStringList here,
 * where Bukkit returns it as text.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's FileConfiguration: a YAML file's maps, reached by dotted paths.
@SuppressWarnings("unchecked")
public class FileConfiguration
{
	private Map<String,Object> root=new LinkedHashMap<>();
	public FileConfiguration(File file)
	{
		try
		{
			root=new Yaml().load(Files.readString(file.toPath()));
		}
		catch(IOException e)
		{
			// no file yet
		}
	}
	private Object get(String path)
	{
		Object value=root;
		for(String key:path.split("\\."))
		{
			value=value instanceof Map?((Map<String,Object>)value).get(key):null;
		}
		return value;
	}
	public boolean isSet(String path)
	{
		return get(path)!=null;
	}
	public String getString(String path)
	{
		return (String)get(path);
	}
	public List<String> getStringList(String path)
	{
		return isSet(path)?(List<String>)get(path):new ArrayList<>();
	}
	public void set(String path,Object value)
	{
		Map<String,Object> map=root;
		String[] keys=path.split("\\.");
		for(int i=0;i<keys.length-1;i++)
		{
			map=(Map<String,Object>)map.computeIfAbsent(keys[i],key->new LinkedHashMap<>());
		}
		map.put(keys[keys.length-1],value);
	}
	public void save(File file)
	{
		try
		{
			Files.writeString(file.toPath(),new Yaml().dump(root));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
