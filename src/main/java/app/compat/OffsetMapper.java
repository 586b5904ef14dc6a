package app.compat;

/**
 * Converts character offsets in both directions between the original text and the transformed
 * text.
 */
public interface OffsetMapper {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
