/*
 * Drives the endpoint wizard through its provider. Each test fills an AdapterPluginContext, asks
 * the provider for a UI binding through a CloudAdapterFilter, and checks which edit pages come
 * back and in what order. It also checks whether the headers and message-structure pages are
 * disabled and which values the binding writes into the context. The cases are outbound creation,
 * inbound creation gated by a feature flag and an agent, re-entry on a saved endpoint, and how
 * localized texts are formatted.
 */
package oracle.cloud.adapter.ocistreaming.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import oracle.cloud.adapter.kafka.common.pages.KafkaErrorPage;
import oracle.cloud.adapter.ocistreaming.l10n.OCIStreamingCloudText;
import oracle.cloud.adapter.ocistreaming.plugin.OCIStreamingCloudConnection;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterUIBinding;
import oracle.tip.tools.adapters.cloud.kafka.common.model.MessageHeader;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.OperationMapping;
import oracle.tip.tools.ide.adapters.cloud.api.model.CloudDataObjectNode;
import oracle.tip.tools.ide.adapters.cloud.api.model.CloudOperationNode;
import oracle.tip.tools.ide.adapters.cloud.api.model.Field;
import oracle.tip.tools.ide.adapters.cloud.api.model.OperationResponse;
import oracle.tip.tools.ide.adapters.cloud.api.model.RequestParameter;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.impl.metadata.model.TransformationModelBuilder;

class OCIStreamingUIBindingTest {

    /**
     * Page keys in the order an outbound or re-entered wizard shows them. Key order is compared as
     * a list, so a reordered map fails these tests.
     */
    private static final List<String> OUTBOUND_PAGES = List.of("welcome", "OperationePageId", "ConfigurePageId",
            "MessageStructurePageId", "HeadersPageId", "summary");

    private final OCIStreamingCloudAdapterProvider provider = new OCIStreamingCloudAdapterProvider();
    /**
     * Set by each pages call, so a test can read the wizard title from the binding built last.
     */
    private ICloudAdapterUIBinding binding;

    /**
     * Builds a fresh binding on every call, so a test that changes the context and calls again
     * sees the pages for the new state.
     */
    private Map<String, ICloudAdapterPage> pages(AdapterPluginContext context) throws Exception {
        binding = provider.getCloudAdapterUIBinding(new CloudAdapterFilter(context), Locale.ENGLISH);
        return binding.getEditPages(null);
    }

    /**
     * Context for the "OCIStreaming" plugin and an endpoint named orders. Operations come from a
     * supplier of a one-element list, and every service lookup gives null.
     */
    private static AdapterPluginContext context(CloudOperationNode operation) {
        return new AdapterPluginContext("OCIStreaming", "orders", () -> List.of(operation), service -> null);
    }

    /**
     * Re-entry set-up: the flag marks edit mode, and the model builder carries the operation with
     * its saved properties, which the binding reads back into context objects.
     */
    private static AdapterPluginContext editContext(CloudOperationNode operation, Properties saved) {
        AdapterPluginContext context = context(operation);
        context.setContextObject("UIReEntrantMode", true);
        context.setContextObject("_ui_ModelBuilder", new TransformationModelBuilder(List.of(new OperationMapping(operation, saved))));
        return context;
    }

    /**
     * LinkedHashSet keeps the fields in the given order, which the header-order check at the end
     * of the edit test relies on.
     */
    private static CloudDataObjectNode node(Field... fields) {
        return new CloudDataObjectNode(new LinkedHashSet<Field>(List.of(fields)));
    }

    private static Field field(String name, Field... children) {
        return new Field(name, node(children));
    }

    /**
     * Schema shape the binding reads headers from: a collection element holding Message, with a
     * body and the headers traceId and tenant.
     */
    private static Field headers(String collection) {
        return field(collection, field("Message", field("body"), field("headers", field("traceId"), field("tenant"))));
    }

    /**
     * The error path must yield exactly one page, and the cast requires that page to be a
     * KafkaErrorPage.
     */
    private static String error(Map<String, ICloudAdapterPage> pages) {
        assertEquals(List.of("ErrorPageId"), List.copyOf(pages.keySet()));
        return ((KafkaErrorPage) pages.get("ErrorPageId")).getMessage();
    }

    @Test
    void outboundWizardShowsAllPagesWithTitleAndType() throws Exception {
        Map<String, ICloudAdapterPage> pages = pages(context(null));
        assertEquals(OUTBOUND_PAGES, List.copyOf(pages.keySet()));
        // On a new endpoint the headers page starts disabled while the structure page stays
        // enabled.
        assertTrue(pages.get("HeadersPageId").isDisablePage());
        assertFalse(pages.get("MessageStructurePageId").isDisablePage());
        assertEquals("OCI Streaming", provider.getLocalizedAdapterType(Locale.ENGLISH));
        assertEquals(OCIStreamingCloudText.getString("wizard.title.text"), binding.getWizardTitle());
    }

    @Test
    void inboundWizardNeedsTheFeatureAndAnAgent() throws Exception {
        AdapterPluginContext context = context(null);
        Properties connectionProperties = new Properties();
        // Inbound mode with an empty property set; the same Properties object stays in the
        // context, so later in-place changes reach every following pages call.
        context.setContextObject("connectionProperties", connectionProperties);
        context.setContextObject("CA_UI_connection", new OCIStreamingCloudConnection(context));
        context.setContextObject("UIIsInbound", true);
        // With the feature flag off, only the error page comes back, before any agent check.
        assertEquals(OCIStreamingCloudText.getString("error.page.nofeature.msg.text"), error(pages(context)));
        // The flag is a JVM system property, so it is cleared in finally to keep it from leaking
        // into other tests.
        System.setProperty(OCIStreamingUIBinding.INBOUND_POLL_FFSID, "true");
        try {
            assertEquals(OCIStreamingCloudText.getString("error.page.noagent.msg.text"), error(pages(context)));
            // Any non-empty agent value is enough to get past the agent check on the next pages
            // call.
            connectionProperties.setProperty("agent", "agentGroup");
            // Inbound leaves out the operation page and fixes the operation to Receive and the
            // adapter type to poll.
            assertEquals(List.of("welcome", "ConfigurePageId", "MessageStructurePageId", "HeadersPageId", "summary"),
                    List.copyOf(pages(context).keySet()));
            assertEquals("Receive", context.getContextObject("OPERATION"));
            assertEquals("poll", context.getContextObject("adapterType"));
        } finally {
            System.clearProperty(OCIStreamingUIBinding.INBOUND_POLL_FFSID);
        }
    }

    @Test
    void editModeRestoresASavedConsumeEndpoint() throws Exception {
        CloudOperationNode consume = new CloudOperationNode("Consume", null,
                new OperationResponse(node(headers("MessageCollection"))));
        Properties saved = new Properties();
        // Key/value pairs taken two at a time; the saved topic metadata lists partition 2 before
        // 0.
        String[] values = {"TopicMetadata", "name=orders,partitions={2,0}", "GroupId", "group1",
            "PayloadFileName", "order.json", "PayloadType", "json", "PayloadElement", "order", "PayloadElementNS", "urn:orders",
            "ConsumeStrategy", "FromTimestamp", "StrategyTimestamp", "1700000000000", "ClientId", "client1",
            "MessageKey", "key1", "MaxPollRecords", "10", "PollFrequency", "5500", "MessageType", "Consume Messages from: "};
        for (int i = 0; i < values.length; i += 2) {
            saved.setProperty(values[i], values[i + 1]);
        }
        AdapterPluginContext context = editContext(consume, saved);

        Map<String, ICloudAdapterPage> pages = pages(context);
        // After re-entry, the first listed partition, 2, becomes Partition. PayloadElement is read
        // back as PayloadElementName and MaxPollRecords as MaxRecords. PollFrequency 5500 comes
        // back as "5", the whole seconds with the fraction dropped. A saved payload sets
        // PayloadConfirmation to Yes, and headers in the schema set HeadersConfirmation to Yes.
        // All values are compared as strings.
        String[] restored = {"OPERATION", "Consume", "Topic", "orders", "Partition", "2", "GroupId", "group1",
            "PayloadConfirmation", "Yes", "PayloadFileName", "order.json", "PayloadType", "json",
            "PayloadElementName", "order", "PayloadElementNS", "urn:orders", "ConsumeStrategy", "FromTimestamp",
            "StrategyTimestamp", "1700000000000", "ClientId", "client1", "MessageKey", "key1", "MaxRecords", "10",
            "PollFrequency", "5", "MessageType", "Consume Messages from: ", "HeadersConfirmation", "Yes"};
        for (int i = 0; i < restored.length; i += 2) {
            // The key is passed as the failure message so that a mismatch names the context
            // object.
            assertEquals(restored[i + 1], context.getContextObject(restored[i]), restored[i]);
        }
        // Header names come from the schema under the collection element, in schema order.
        assertEquals(List.of("traceId", "tenant"),
                ((List<?>) context.getContextObject("Headers")).stream().map(h -> ((MessageHeader) h).getName()).toList());
        assertEquals(OUTBOUND_PAGES, List.copyOf(pages.keySet()));
        // A restored payload and restored headers enable both optional pages.
        assertFalse(pages.get("HeadersPageId").isDisablePage());
        assertFalse(pages.get("MessageStructurePageId").isDisablePage());
    }

    @Test
    void editModeWithoutPayloadElementDisablesTheStructurePage() throws Exception {
        // Produce keeps its schema in the request parameter under MessageInCollection, where
        // Consume uses the response under MessageCollection.
        CloudOperationNode produce = new CloudOperationNode("Produce",
                List.of(new RequestParameter(node(headers("MessageInCollection")))), null);
        Properties saved = new Properties();
        // Empty partition braces leave Partition unset. With no payload element,
        // PayloadConfirmation is No and the structure page is disabled, while the two schema
        // headers still enable the headers page.
        saved.setProperty("TopicMetadata", "name=orders,partitions={}");
        AdapterPluginContext context = editContext(produce, saved);

        Map<String, ICloudAdapterPage> pages = pages(context);
        assertEquals("orders", context.getContextObject("Topic"));
        assertNull(context.getContextObject("Partition"));
        assertEquals("No", context.getContextObject("PayloadConfirmation"));
        assertEquals(2, ((List<?>) context.getContextObject("Headers")).size());
        assertTrue(pages.get("MessageStructurePageId").isDisablePage());
        assertFalse(pages.get("HeadersPageId").isDisablePage());
    }

    @Test
    void textsFormatOnlyWithParameters() {
        String key = "error.page.nofeature.msg.text";
        // Without arguments the text comes back as stored. With any argument, even one the text
        // has no place for, the text is formatted and the lone apostrophe is dropped.
        assertEquals("Inbound polling isn't enabled for OCI Streaming on this instance.", OCIStreamingCloudText.getString(key));
        assertEquals("Inbound polling isnt enabled for OCI Streaming on this instance.", OCIStreamingCloudText.getString(key, "x"));
    }
}
