/*
 * Looks up localized text in the OCI streaming resource bundle and can fill in MessageFormat
 * placeholders. Each call goes through ResourceBundle.getBundle, which caches loaded bundles
 * itself. ResourceBundle.getString throws MissingResourceException for an unknown key.
 */
package oracle.cloud.adapter.ocistreaming.l10n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;

public class OCIStreamingCloudText extends KafkaCloudText {
    public static final String OCISTREAM_CLOUD_ADAPTER_BUNDLE = "oracle.tip.tools.adapters.cloud.ocistreaming.l10n.OCIStreamingCloudBundle";

    public static final String CONNECTION_ERROR_MESSAGE = "connection.error.message";

    public static ResourceBundle getBundle() {
        return ResourceBundle.getBundle(OCISTREAM_CLOUD_ADAPTER_BUNDLE);
    }

    public static ResourceBundle getBundle(Locale locale) {
        return ResourceBundle.getBundle(OCISTREAM_CLOUD_ADAPTER_BUNDLE, locale);
    }
    
    public static String getString(String key) {
        return getBundle() == null ? key : getBundle().getString(key);
    }
    
    public static String getString(Locale locale, String key) {
        return getBundle(locale) == null ? key : getBundle(locale).getString(key);
    }
    
    /**
     * Placeholders are only formatted when parameters are given, so text without parameters is
     * returned untouched; for example "Failed: {0}" with "timeout" becomes "Failed: timeout".
     */
    public static String getString(String key, Object... params) {
        String value = getString(key);
        if (params != null && params.length > 0) {
            value = MessageFormat.format(value, params);
        }
        return value;
    }
    
    /**
     * Works like the varargs getString but resolves the text for the given locale instead of the
     * default locale.
     */
    public static String get(Locale locale, String key, Object... params) {
        String value = getString(locale, key);
        if (params != null && params.length > 0) {
            value = MessageFormat.format(value, params);
        }
        return value;
    }
}
