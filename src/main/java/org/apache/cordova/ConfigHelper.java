package org.apache.cordova;

/**
 * 设置 Config 使用的 ConfigXmlParser（放在 cordova 包内以访问 Config.parser）
 */
public class ConfigHelper {
	public static void setConfigParser(ConfigXmlParser p) {
		// This overwrites a shared static, so all later Config reads use p.
		Config.parser = p;
	}
	
}
