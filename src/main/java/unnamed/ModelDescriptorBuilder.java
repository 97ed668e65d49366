/*
 * Plain mutable holder with four string fields and no behaviour.
 */
package unnamed;

/** The values a message or model descriptor is built from: a notification's title and body, a model's url and path. */
public final class ModelDescriptorBuilder {
    public String title;
    public String body;
    public String modelUrl;
    public String modelPath;
}
