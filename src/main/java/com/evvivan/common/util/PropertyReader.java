/*
 * Resolves configuration values with per-environment overrides. Most getters read "envId" from the
 * given configuration and, when it is set, first try propertyKey + "." + envId before falling back
 * to the plain key and a default. getProperties loads one shared PropertiesConfiguration on its
 * first call, overlays a file named by the systemConfig system property, and returns that same
 * object on every later call. The other methods convert between Properties and
 * PropertiesConfiguration or read list values.
 */
package com.evvivan.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.commons.configuration.ConfigurationConverter;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertyReader {
	private static Logger logger = LoggerFactory.getLogger(PropertyReader.class);
	/**
	 * Cache for getProperties; once it is set, the configFilePath argument of later calls is
	 * ignored.
	 */
	private static PropertiesConfiguration propertiesConfig;

	public static void main(String[] args) {
	}

	public static boolean getPropertyBoolean(String propertyKey, PropertiesConfiguration propertiesConfiguration,
			boolean defaultValue) {
		return getBoolean(propertyKey, propertiesConfiguration, defaultValue);
	}

	public static Boolean getBoolean(String propertyKey, PropertiesConfiguration propertiesConfiguration) {
		return getBoolean(propertyKey, propertiesConfiguration, false);
	}

	/**
	 * Example: with envId=prod, flag.prod=false and flag=true, the result is false, because
	 * reading an existing key yields a non-null value that wins even when it is false.
	 */
	public static Boolean getBoolean(String propertyKey, PropertiesConfiguration propertiesConfiguration,
			boolean defaultValue) {
		String env = propertiesConfiguration.getString("envId");
		Boolean propertyVal = null;
		if (env != null && propertiesConfiguration.containsKey((propertyKey + "." + env))) {
			propertyVal = propertiesConfiguration.getBoolean(propertyKey + "." + env);
		}
		if (propertyVal != null) {
			logger.info(
					"System config Key:" + propertyKey + "." + env + "\t " + "value:" + propertyVal);
			return propertyVal;
		} else {
			boolean value = propertiesConfiguration.getBoolean(propertyKey, defaultValue);
			logger.info("System config Key:" + propertyKey + "\t " + "value:" + value);
			return value;
		}
	}

	/**
	 * Unlike the boolean and string getters, an environment value of 0 or below is ignored: with
	 * envId=prod, size.prod=0 and size=5, the method returns 5.
	 */
	public static Integer getPropertyInteger(String propertyKey,
			PropertiesConfiguration propertiesConfiguration, int defaultValue) {
		String env = propertiesConfiguration.getString("envId");
		int propertyVal = 0;
		if (env != null && propertiesConfiguration.containsKey((propertyKey + "." + env))) {
			propertyVal = propertiesConfiguration.getInt(propertyKey + "." + env);
		}
		if (propertyVal > 0) {
			logger.info(
					"System config Key:" + propertyKey + "." + env + "\t " + "value:" + propertyVal);
			return propertyVal;
		} else {
			int value = propertiesConfiguration.getInt(propertyKey, defaultValue);
			logger.info("System config Key:" + propertyKey + "\t " + "value:" + value);
			return value;

		}
	}

	public static String getPropertyString(String propertyKey, PropertiesConfiguration properties) {
		return getPropertyString(propertyKey, properties, null);
	}

	public static String getPropertyString(String propertyKey,
			PropertiesConfiguration properties, String defaultValue) {
		return getString(propertyKey, properties, defaultValue);
	}

	/**
	 * Any non-null environment value wins over the plain key; both paths log at debug level, not
	 * info.
	 */
	public static String getString(String propertyKey,
			PropertiesConfiguration propertiesConfiguration, String defaultValue) {
		String env = propertiesConfiguration.getString("envId");
		String propertyVal = null;
		if (env != null && propertiesConfiguration.containsKey((propertyKey + "." + env))) {
			propertyVal = propertiesConfiguration.getString(propertyKey + "." + env);
		}
		if (propertyVal != null) {
			logger.debug(
					"System config Key:" + propertyKey + "." + env + "\t " + "value:" + propertyVal);
			return propertyVal;
		} else {
			String value = propertiesConfiguration.getString(propertyKey, defaultValue);
			logger.debug("System config Key:" + propertyKey + "\t " + "value:" + value);
			return value;
		}
	}

	/**
	 * Reads only the plain key, with no environment override; Arrays.asList gives a fixed-size
	 * list.
	 */
	public static List<String> getPropertyStringList(String key,
			PropertiesConfiguration properties) {
		return Arrays.asList(properties.getStringArray(key));
	}

	/**
	 * Each element goes through toString and Integer.parseInt, so a non-numeric entry throws
	 * NumberFormatException to the caller.
	 */
	public static List<Integer> getPropertyIntegerList(String key,
			PropertiesConfiguration properties) {
		List<Object> valueList = getPropertyList(key, properties);
		if (valueList == null) {
			return Collections.emptyList();
		}
		List<Integer> propertyValues = new ArrayList<Integer>();
		for (Object propertyVal : valueList) {
			propertyValues.add(Integer.parseInt(propertyVal.toString()));
		}
		return propertyValues;
	}

	/**
	 * Uses the same environment lookup as getString; commons-configuration splits comma-separated
	 * values into separate list elements.
	 */
	public static List<Object> getPropertyList(String key, PropertiesConfiguration properties) {
		String env = properties.getString("envId");
		List<Object> propertyVal = null;
		if (env != null && properties.containsKey(key + "." + env)) {
			propertyVal = properties.getList(key + "." + env);
		}
		if (propertyVal != null) {
			logger.debug("System config Key:" + key + "." + env + "\t " + "value:" + propertyVal);
			return propertyVal;
		} else {
			return properties.getList(key);
		}
	}

	public static Properties processConfiguration(PropertiesConfiguration props) {
		return ConfigurationConverter.getProperties(props);
	}

	/**
	 * Copies the converted entries into a new PropertiesConfiguration, the type the getters in
	 * this class take.
	 */
	public static PropertiesConfiguration processConfiguration(Properties props) {
		PropertiesConfiguration config = new PropertiesConfiguration();
		config.copy(ConfigurationConverter.getConfiguration(props));
		return config;
	}

	public static PropertiesConfiguration getProperties(String configFilePath) {
		PropertiesConfiguration sysConfigProperties;

		if (null == propertiesConfig) {
			try {

				// If this base file cannot be loaded, the outer catch logs the error and calls
				// System.exit(-1).
				propertiesConfig = new PropertiesConfiguration(configFilePath);
				String filePath = System.getProperty("systemConfig");

				if (filePath != null) {
					try {
						sysConfigProperties = new PropertiesConfiguration(filePath);
						// Each key from the systemConfig file replaces the same-named key in the
						// base configuration; a failure here is only logged, and the base values
						// stay in use.
						propertiesConfig.copy(sysConfigProperties);
					} catch (Exception e) {
						logger.error(
								"Exception occured while loading the properties from file path:" + filePath,
								e);
					}
				}
			} catch (Exception ex) {
				logger.error("Exception occured while loading the properties from systemConfig.properties file",
						ex);
				System.exit(-1);
			}
		}
		return propertiesConfig;
	}

}
