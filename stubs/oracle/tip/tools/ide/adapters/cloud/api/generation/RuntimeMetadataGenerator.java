// Stand-in for the host SDK's runtime metadata generator type.
package oracle.tip.tools.ide.adapters.cloud.api.generation;

public interface RuntimeMetadataGenerator {
}
