/*
 * Immutable holder of a model's URL and local path, copied from a builder.
 */
package unnamed;

public final class ModelDescriptor {

    public final String modelUrl;
    public final String modelPath;

    public ModelDescriptor(ModelDescriptorBuilder builder) {
        this.modelUrl = builder.modelUrl;
        this.modelPath = builder.modelPath;
    }
}
