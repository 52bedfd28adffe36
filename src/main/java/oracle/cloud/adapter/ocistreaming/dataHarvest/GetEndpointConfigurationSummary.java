/*
 * An XPath extension function that turns four string arguments into a one-line, human-readable
 * summary of a streaming endpoint: the operation, the topic, the partitions and the payload
 * format. evaluate checks the argument count, casts each argument to String and hands them to
 * getSummary. getSummary cuts the topic name and partition list out of topicDetails and builds the
 * sentence. Any failure while parsing or building returns a fixed error string instead of
 * throwing.
 */
package oracle.cloud.adapter.ocistreaming.dataHarvest;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionException;

import oracle.cloud.adapter.dataHarvest.Mapable;

public class GetEndpointConfigurationSummary implements Mapable, XPathFunction {

    private final String NAME = "get-endpoint-configuration-summary"; 

    public QName getQName() {
        // The resolver finds this function by the namespace plus NAME together with the arity of
        // 4.
        return new QName("http://xmlns.oracle.com/adapters/cloud",
                         NAME);
    }

    public int getArity() {
        return 4;
    }

    @Override
    public Object evaluate(List args) throws XPathFunctionException {
        // Fewer than four arguments are rejected, and any extra arguments are ignored.
        if (args.size() < getArity()) {
            throw new XPathFunctionException("Correct usage is: get-endpoint-configuration-summary(messageType,messagePayload,topicDetails,operationType)");
        }
        String messageType = (String)args.get(0);
        String messagePayload = (String)args.get(1);
        String topicDetails =(String)args.get(2);
        String operationType=(String)args.get(3);
        return  getSummary(messageType,messagePayload,topicDetails,operationType);
    }

    private String getSummary(String messageType,
                              String messagePayload, 
                              String topicDetails,
                              String operationType) {
        StringBuilder summaryBuilder = new StringBuilder();
        String partitionString="";
        try {
            // The topic name is the text between the first '=' and the first ','; for
            // "name=orders,partitions={0,1}" this gives "orders", and the braces give
            // partitionNumber "0,1". A missing ',' or brace makes substring throw, which the catch
            // turns into the error text.
            String topicName=topicDetails.substring(topicDetails.indexOf("=")+1,topicDetails.indexOf(","));
            String partitionNumber=topicDetails.substring(topicDetails.indexOf("{")+1, topicDetails.indexOf("}"));
            if(partitionNumber.length() == 0){
                  partitionString=" with Default Partition";
            }else {
                partitionString=" with Partition/s: "+partitionNumber;
            }
            // For a consume whose messageType is blank, the partition suffix is dropped, so the
            // result reads like "Message consumed by specifying offset from: orders of MessageType
            // JSON".
            if(!operationType.equalsIgnoreCase("PRODUCE") && messageType.trim().isEmpty()){
                partitionString="";
            }
            if(operationType.equalsIgnoreCase("PRODUCE")){
                summaryBuilder.append("Message produced to: ");
                
            }
            else{
                if(!messageType.trim().isEmpty()){
                    // A non-blank messageType is used verbatim as the prefix, with no separator
                    // added before the topic name.
                    summaryBuilder.append(messageType);
                }
                else{
                    summaryBuilder.append("Message consumed by specifying offset from: ");
                }
            }
    
            summaryBuilder.append(topicName).append(partitionString);
                    
            // The payload format is matched case-insensitively; any value other than XML or JSON,
            // including an empty one, gets the generic wording.
            if(messagePayload.equalsIgnoreCase("XML")){
                summaryBuilder.append(" of MessageType XML");
            }
            else if(messagePayload.equalsIgnoreCase("JSON")){
                summaryBuilder.append(" of MessageType JSON");
            }
            else{
                summaryBuilder.append(" without specifying any specific message type");
            }
        }
        catch( Exception anyException){
            return "OCIStreaming TopicName is wrong";
        }
        return summaryBuilder.toString(); 
    }
}
