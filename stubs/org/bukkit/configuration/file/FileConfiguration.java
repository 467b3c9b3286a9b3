// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {

	File file;

	public FileConfiguration(File file){
		this.file = file;
		if(file.exists())
			try(Reader in = new FileReader(file)){
				putAll(new Yaml().<Map<String, Object>>load(in));
			}catch(IOException e){
				e.printStackTrace();
			}
	}

	public FileConfiguration options(){
		return this;
	}

	public void copyDefaults(boolean copy){
		if(copy)
			new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(this::putIfAbsent);
	}

	public String getString(String path){
		// A value that is not a string throws ClassCastException here, while Bukkit returns its
		// toString().
		return (String) get(path);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path){
		return (List<String>) get(path);
	}

	public void save(){
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)){
			new Yaml().dump(this, out);
		}catch(IOException e){
			e.printStackTrace();
		}
	}

}
