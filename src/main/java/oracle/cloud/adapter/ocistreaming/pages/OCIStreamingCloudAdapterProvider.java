/*
 * Creates the streaming wizard binding for the IDE and reports the localized adapter type.
 * getCloudAdapterUIBinding keeps the binding's plugin context in a field, and
 * getLocalizedAdapterType reads the plugin ID from that field. getLocalizedAdapterType therefore
 * needs a binding to have been created first; otherwise the field is null.
 */
package oracle.cloud.adapter.ocistreaming.pages;

import java.util.Locale;

import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterException;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterUIProvider;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterUIBinding;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class OCIStreamingCloudAdapterProvider extends CloudAdapterUIProvider {

    private AdapterPluginContext adapterPluginContext;

    public ICloudAdapterUIBinding getCloudAdapterUIBinding(CloudAdapterFilter filter, Locale locale)
        throws CloudAdapterException {
        ICloudAdapterUIBinding cloudAdapterUIBinding = new OCIStreamingUIBinding(filter, locale, "ocistreaming");
        // Each new binding replaces the stored context, so the adapter type always uses the most
        // recently created binding.
        adapterPluginContext = cloudAdapterUIBinding.getAdapterConfiguration();
        return cloudAdapterUIBinding; 
    }

    public String getLocalizedAdapterType(Locale locale) {
        return KafkaCloudText.getString(locale,adapterPluginContext.getPluginID(), "adapter.type");
    }
}
