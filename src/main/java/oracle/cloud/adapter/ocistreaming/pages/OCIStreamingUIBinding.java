/*
 * Drives the streaming adapter wizard. When the wizard is re-entered to edit an existing endpoint,
 * the constructor refills the shared plugin context from the saved operation properties before any
 * page exists. getEditPages then reads keys such as "PayloadElementName" and "Headers" from that
 * context to decide which pages are disabled, so the edit-mode setup has to finish before the
 * pages are built. getEditPages returns either a single error page or the page sequence from
 * welcome to summary; for inbound polling the operation page is left out.
 */
package oracle.cloud.adapter.ocistreaming.pages;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import oracle.cloud.adapter.common.api.util.CommonUtils;
import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;
import oracle.cloud.adapter.kafka.common.pages.KafkaConfigPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaErrorPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaHeadersPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaMessageStructurePage;
import oracle.cloud.adapter.kafka.common.pages.KafkaOperationPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaSummaryPage;
import oracle.cloud.adapter.kafka.common.pages.KafkaWelcomePage;
import oracle.cloud.adapter.kafka.common.util.KafkaAdapterUtil;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterException;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.adapters.cloud.impl.AbstractCloudAdapterUIBinding;
import oracle.tip.tools.adapters.cloud.kafka.common.model.MessageHeader;
import oracle.tip.tools.adapters.cloud.kafka.common.model.Topic;
import oracle.tip.tools.adapters.cloud.utils.CloudAdapterUtils;
import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.OperationMapping;
import oracle.tip.tools.ide.adapters.cloud.api.model.CloudOperationNode;
import oracle.tip.tools.ide.adapters.cloud.api.model.Field;
import oracle.tip.tools.ide.adapters.cloud.api.model.RequestParameter;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.impl.metadata.model.TransformationModelBuilder;

public class OCIStreamingUIBinding extends AbstractCloudAdapterUIBinding {
    
    /**
     * True only when the context flag UIReEntrantMode was set to true at construction;
     * getEditPages uses it to decide whether the message structure page is disabled.
     */
    private boolean isEditMode = false;
    
    /**
     * Feature flag that must be enabled before inbound (polling) pages are offered.
     */
    public static final String INBOUND_POLL_FFSID = "oic.cloudadapter.adapters.ocistreaming.inboundPoll";
     
    public OCIStreamingUIBinding(CloudAdapterFilter filter, Locale locale, String name) throws CloudAdapterException {
        super(filter, locale,name);
        /*
         * Prepare context if edit mode before creating pages
         */
        Object editMode = context.getContextObject("UIReEntrantMode");
        // The flag is cast to boolean, so it must hold a Boolean. Initialization runs first, and
        // if it throws, construction fails and isEditMode is never set.
        if (editMode != null && (boolean)editMode) {
            initializeFromEditContext();
            isEditMode = (boolean)editMode;
        }
        
        // Runs in both new and edit mode, after any edit-mode values have been placed in the
        // context.
        KafkaAdapterUtil.stampVersion(context, true);
        
    }
    
    private void initializeFromEditContext() throws CloudAdapterException {
        
        
        // Saved endpoint state comes from the model builder kept in the context, and only the
        // first operation mapping is read.
        TransformationModelBuilder tbuilder = (TransformationModelBuilder) this.context.getContextObject("_ui_ModelBuilder");    
        //operation related data...
        OperationMapping omapping = tbuilder.build().getOperationMappings().get(0);
        String operation = omapping.getTargetOperation().getName();
        if (null != operation && !operation.equals("")) {
            this.context.setContextObject("OPERATION", operation);
        }
        
        //Operation related details from operation properties 
        Properties props = omapping.getOperationProperties();        
        
        String topicMetadata = props.getProperty("TopicMetadata");
        // Only the first topic and its first partition are restored; for partitions [2, 5] the
        // context gets "Partition" = "2".
        List<Topic> topics =  KafkaAdapterUtil.parseTopicMetadata(topicMetadata);
        if (null != topics && !topics.isEmpty()) {            
            Topic topic = topics.get(0);
            if (null != topic) {
                this.context.setContextObject("Topic", topic.getName());
                List<Integer> partitions = topic.getPartitions();
                if (null != partitions && !partitions.isEmpty()) {
                    Integer partition = partitions.get(0);
                    if (null != partition) {
                        this.context.setContextObject("Partition", Integer.toString(partition));
                    }
                }
            }
        }
                
        String groupId = props.getProperty("GroupId");
        if (null != groupId && !groupId.equals("")) {
            this.context.setContextObject("GroupId", groupId);
        }
        
        String payloadFileName = props.getProperty("PayloadFileName");
        if (null != payloadFileName && !payloadFileName.equals("")) {
            // PayloadConfirmation is "Yes" only when a payload file name was saved. PayloadType is
            // restored only together with a file name and is ignored otherwise.
            this.context.setContextObject("PayloadConfirmation", "Yes");
            this.context.setContextObject("PayloadFileName", payloadFileName);
            String payloadType = props.getProperty("PayloadType");
            if (null != payloadType && !payloadType.equals("")) {
                this.context.setContextObject("PayloadType", payloadType);
            }
        } else {
            this.context.setContextObject("PayloadConfirmation", "No");
        }
        
        String payloadElement = props.getProperty("PayloadElement");
        if (null != payloadElement && !payloadElement.equals("")) {
            // Stored under "PayloadElementName" rather than the property name, which is the key
            // getEditPages checks to disable the message structure page.
            this.context.setContextObject("PayloadElementName", payloadElement);
        }
        String payloadElementNS = props.getProperty("PayloadElementNS");
        if (null != payloadElementNS && !payloadElementNS.equals("")) {
            this.context.setContextObject("PayloadElementNS", payloadElementNS);
        }
        
        
        String consumeStrategy = props.getProperty("ConsumeStrategy");
        if (null != consumeStrategy && !consumeStrategy.equals("")) {
            context.setContextObject("ConsumeStrategy", consumeStrategy);
        }
        
        String strategyTimestamp = props.getProperty("StrategyTimestamp");
        if (null != strategyTimestamp && !strategyTimestamp.equals("")) {
            context.setContextObject("StrategyTimestamp", strategyTimestamp);
        }
        
        String clientId = props.getProperty("ClientId");
        if (null != clientId && !clientId.equals("")) {
            this.context.setContextObject("ClientId", clientId);
        }
        
        String messageKey = props.getProperty("MessageKey");
        if (null != messageKey && !messageKey.equals("")) {
            this.context.setContextObject("MessageKey", messageKey);
        }
        
        String maxPollRecords = props.getProperty("MaxPollRecords");
        if (null != maxPollRecords && !maxPollRecords.equals("")) {
            // Restored under the key "MaxRecords", not "MaxPollRecords".
            context.setContextObject("MaxRecords", maxPollRecords);
        }
        
        String pollFrequency = props.getProperty("PollFrequency");
        if (null != pollFrequency && !pollFrequency.equals("")) {
            // The saved value is divided by 1000 using integer division, so "5000" becomes "5" and
            // "1500" becomes "1". A non-numeric value throws NumberFormatException out of the
            // constructor.
            context.setContextObject("PollFrequency", String.valueOf(Integer.parseInt(pollFrequency)/1000));
        }
        
        String messageType = props.getProperty("MessageType");
        if (null != messageType && !messageType.equals("")) {
            context.setContextObject("MessageType", messageType);
        }
        
        // Header names are taken from the field tree of the first operation in the cloud
        // application model.
        CloudOperationNode node = this.context.getCloudApplicationModel().getOperations().get(0);
        Set<Field> fields = null;
        
        List<MessageHeader> headers = new ArrayList<MessageHeader>(0);
        
        try {
            // Produce and Receive keep their message fields in the first request parameter's data
            // type, while the two consume operations keep them in the response object. Any other
            // operation leaves fields null, so no headers are collected.
            switch(operation) {
                case "Produce":
                case "Receive":
                    List<RequestParameter> requestParameters = node.getRequestParameters();                    
                    RequestParameter requestParameter = requestParameters.get(0);
                    fields = requestParameter.getDataType().getFields();
                    break;
                    
                case "Consume":
                case "ConsumeByOffset":
                    fields = node.getResponse().getResponseObject().getFields();
                    break;
            }
            
            // collect the header names declared under each message collection
            if (null != fields) {
                // The walk goes from a message collection field to its "Message" child to its
                // "headers" child. Every field under "headers" becomes a header that has only a
                // name; for example, fields "traceId" and "source" give two headers.
                for(Field field : fields) {
                    if ("MessageInCollection".equals(field.getName()) || "MessageOutCollection".equals(field.getName()) || "MessageCollection".equals(field.getName())) {
                        Set<Field> messageCollectionFields = field.getFieldType().getFields();
                        for (Field messageCollectionField : messageCollectionFields) {
                            if ("Message".equals(messageCollectionField.getName())) {
                                Set<Field> messageFields = messageCollectionField.getFieldType().getFields();
                                for (Field messageField : messageFields) {
                                    if ("headers".equals(messageField.getName())) {
                                        Set<Field> headersCollectionFields = messageField.getFieldType().getFields();
                                        for (Field headerField : headersCollectionFields) {
                                            MessageHeader header = new MessageHeader(headerField.getName(), null, null);
                                            headers.add(header);
                                        }
                                    }
                                }
                            }    
                        }
                    }
                }
            }
            
        } catch (CloudApplicationAdapterException ex) {
            // Metadata access failures are rethrown as the wizard's CloudAdapterException.
            throw new CloudAdapterException(ex);
        }
        // "Headers" is always set, even to an empty list. "HeadersConfirmation" is set to "Yes"
        // only when headers were found and is never set to "No" here.
        this.context.setContextObject("Headers", headers);
        if (null != headers && !headers.isEmpty()) {
            this.context.setContextObject("HeadersConfirmation", "Yes");
        }
    }
    

    @Override
    public AdapterPluginContext getAdapterConfiguration() {
        // Returns the shared context that the pages and the provider work on.
        return this.context;
    }
    
    public LinkedHashMap<String, ICloudAdapterPage> getEditPages(Object options) {
        LinkedHashMap<String, ICloudAdapterPage> editPages = new LinkedHashMap<String, ICloudAdapterPage>();
        Object inboundMode = this.context.getContextObject("UIIsInbound");
        // In inbound mode, a disabled feature flag and then a missing agent on the connection each
        // lead to a map holding only an error page. The feature check comes first, so without the
        // feature the agent is never checked.
        if (inboundMode != null && (boolean) inboundMode) {
            CloudConnection connection = (CloudConnection) this.context.getContextObject("CA_UI_connection");
            String agentName = connection.getConnectionProperties().getProperty("agent");
            String errorMsg = null;
            if (!CommonUtils.isFeatureEnabled(INBOUND_POLL_FFSID)) {
                errorMsg = KafkaCloudText.getString(CloudAdapterUtils.getLocale(this.context),this.context.getPluginID(), "error.page.nofeature.msg.text");
                editPages.put("ErrorPageId", new KafkaErrorPage(this.context, errorMsg));
                return editPages;
            }
            if (agentName == null || agentName.isEmpty()) {
                errorMsg = KafkaCloudText.getString(CloudAdapterUtils.getLocale(this.context),this.context.getPluginID(), "error.page.noagent.msg.text");
                editPages.put("ErrorPageId", new KafkaErrorPage(this.context, errorMsg));
                return editPages;
            }
        }
        editPages.put("welcome", new KafkaWelcomePage(this.context));
        // Inbound mode fixes the operation to Receive with adapter type "poll" in place of asking
        // for it on the operation page.
        if (inboundMode!=null && (boolean)inboundMode) {
            this.context.setContextObject("OPERATION", "Receive");
            this.context.setContextObject("adapterType", "poll");
        }else {
            editPages.put("OperationePageId", new KafkaOperationPage(this.context));
        }
        editPages.put("ConfigurePageId", new KafkaConfigPage(this.context));
        
        String payloadElementName = (String)this.context.getContextObject("PayloadElementName");
        KafkaMessageStructurePage messageStructurePage = new KafkaMessageStructurePage(this.context);
        // The page is disabled when editing an endpoint that saved no payload element, or when the
        // element name is the empty string. In a new wizard a null name leaves it enabled.
        if ((isEditMode && null == payloadElementName) || "".equals(payloadElementName)) {
            messageStructurePage.setDisablePage(true);
        } else { 
            messageStructurePage.setDisablePage(false);
        }
        editPages.put("MessageStructurePageId", messageStructurePage);
        
        List headersList = (List)this.context.getContextObject("Headers");
        KafkaHeadersPage headersPage = new KafkaHeadersPage(this.context);
        // Disabled when there is no header list in the context or the list is empty.
        headersPage.setDisablePage((headersList == null || headersList.size() <= 0));
        editPages.put("HeadersPageId", headersPage);
        
        // Because the map is a LinkedHashMap, the wizard page order is the order in which pages
        // were put in.
        editPages.put("summary", new KafkaSummaryPage(this.context));
        return editPages;
    }
    
    public String getWizardTitle(){
        // The title text is looked up through the shared Kafka text, keyed by this plugin's ID and
        // the context locale.
        return KafkaCloudText.getString(CloudAdapterUtils.getLocale(this.context),this.context.getPluginID(),"wizard.title.text");
    }
    
}
