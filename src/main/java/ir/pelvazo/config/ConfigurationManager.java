/*
 * Loads key/value settings from a properties file and serves them by key. The file is the path
 * given to the constructor or, when that path is null, webapps/config.properties under the
 * directory named by the catalina.base system property. The constructor loads the file at once,
 * reloadProperties can reread it later, and loadProperty always reads from the set last loaded.
 */
package ir.pelvazo.config;

import ir.pelvazo.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Properties;

public class ConfigurationManager {
	
	private Properties properties = new Properties();
	private String configFileAddress = null;
	
	public ConfigurationManager(String configFileAddress) {
		this.configFileAddress = configFileAddress;
		reloadProperties();
	}
	
	public ConfigurationManager() {
		this(null);
	}
	
	public String getConfigFileAddress(){
		return configFileAddress;
	}
	
	public String loadProperty(String key){
		String property = properties.getProperty(key);
		// A missing key gives null, and a found value is trimmed, so "  8080 " comes back as
		// "8080".
		return property == null ? null : property.trim();
	}
	
	public void reloadProperties(){
		FileInputStream configIn = null;
		try {
			configIn = new FileInputStream(configFileAddress != null ? new File(configFileAddress) : new File(new File(System.getProperty("catalina.base")).getAbsoluteFile(), "webapps/config.properties"));
		} catch (FileNotFoundException e) {}
		
		// When the file cannot be opened, the error is only printed and logged, and the properties
		// from the previous load stay in use.
		if (configIn==null) {
			Utils.log(this.getClass().getName(), "No config file found ...");
			try {
				throw new Exception("No config file found ...");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		} else  {
			try (FileInputStream in = configIn) {
		        // A new Properties object replaces the old one before loading, so keys removed
		        // from the file disappear on reload.
		        properties = new Properties();
		        properties.load(in);
			} catch (Exception e) {
				Utils.log(this.getClass().getName(), "loading configurations got an exception: "+e.getClass().getName());
			}
		}
	}
}
