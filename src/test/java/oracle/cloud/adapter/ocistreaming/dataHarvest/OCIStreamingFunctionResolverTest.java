/*
 * Tests the endpoint-summary XPath extension function through the standard javax.xml.xpath API.
 * One XPath instance gets the adapter's function resolver and a namespace context that binds the
 * "ca" prefix. Each check then evaluates a call built from literal string arguments with no
 * context node. The expected strings show how the four arguments (a lead text, a message type, the
 * topic details and an operation) shape the summary.
 */
package oracle.cloud.adapter.ocistreaming.dataHarvest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;

class OCIStreamingFunctionResolverTest {

    /**
     * JUnit Jupiter builds a new test instance for each test method by default, so each test gets
     * its own XPath configured by the constructor.
     */
    private final XPath xpath = XPathFactory.newInstance().newXPath();

    OCIStreamingFunctionResolverTest() {
        xpath.setXPathFunctionResolver(new OCIStreamingFunctionResolver());
        // Only "ca" is bound. Functions are looked up by qualified name and arity, so the prefix
        // must map to the adapter namespace or the expression cannot be compiled.
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                return "ca".equals(prefix) ? "http://xmlns.oracle.com/adapters/cloud" : null;
            }

            public String getPrefix(String namespaceURI) {
                return null;
            }

            public Iterator<String> getPrefixes(String namespaceURI) {
                return null;
            }
        });
    }

    /**
     * The arguments text is pasted in raw, so callers quote each argument themselves; the null
     * item is never read because every argument is a literal.
     */
    private String summary(String arguments) throws XPathExpressionException {
        return xpath.evaluate("ca:get-endpoint-configuration-summary(" + arguments + ")", (Object) null);
    }

    @Test
    void summaryDescribesEachKindOfEndpoint() throws Exception {
        // A blank first argument keeps the default lead text, partitions {0,2} print as "0,2" and
        // the message type is upper-cased; a non-blank lead text is used verbatim, and empty
        // braces read as Default Partition; for ConsumeByOffset the partition {1} is not printed,
        // and Opaque gives the no-type phrase.
        assertEquals("Message produced to: orders with Partition/s: 0,2 of MessageType XML",
                summary("'', 'xml', 'name=orders,partitions={0,2}', 'Produce'"));
        assertEquals("Consume from: orders with Default Partition of MessageType JSON",
                summary("'Consume from: ', 'JSON', 'name=orders,partitions={}', 'Consume'"));
        assertEquals("Message consumed by specifying offset from: orders without specifying any specific message type",
                summary("' ', 'Opaque', 'name=orders,partitions={1}', 'ConsumeByOffset'"));
    }

    @Test
    void malformedTopicDetailsAndWrongArity() throws Exception {
        // Topic details without the name=...,partitions={...} form give an error text instead of
        // an exception. A fifth argument matches no function of that arity, so the evaluation
        // throws.
        assertEquals("OCIStreaming TopicName is wrong", summary("'', 'XML', 'orders', 'Produce'"));
        assertThrows(XPathExpressionException.class, () -> summary("'', 'XML', 'name=orders,partitions={}', 'Produce', ''"));
    }
}
