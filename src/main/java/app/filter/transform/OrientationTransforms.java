/*
 * Looks up a flip and rotation pair for each Orientation from one of two fixed tables, picked by
 * imageTransform from its mirrored flag. Every mirroredTransform entry is the normalTransform
 * entry for the same orientation with its flip toggled between none and horizontal and its
 * rotation turned a further 180 degrees; for example, UP goes from (none, none) to (horizontal,
 * angle180). A null orientation makes the switch throw NullPointerException, and any constant not
 * listed throws NoWhenBranchMatchedException.
 */
package app.filter.transform;

import kotlin.NoWhenBranchMatchedException;

public final class OrientationTransforms {

    public static final ImageTransform imageTransform(Orientation orientation, boolean mirrored) {
        return mirrored ? mirroredTransform(orientation) : normalTransform(orientation);
    }

    public static final ImageTransform normalTransform(Orientation orientation) {
        ImageTransform transform;
        switch(orientation) {
        case UP:
            transform = new ImageTransform(FlipMode.none, Rotation.none);
            break;
        case UP_MIRRORED:
            transform = new ImageTransform(FlipMode.horizontal, Rotation.none);
            break;
        case DOWN:
            transform = new ImageTransform(FlipMode.none, Rotation.angle180);
            break;
        case DOWN_MIRRORED:
            transform = new ImageTransform(FlipMode.horizontal, Rotation.angle180);
            break;
        // The side orientations swap angles against their plain forms: LEFT_MIRRORED takes
        // angle270 while LEFT takes angle90, and RIGHT_MIRRORED takes angle90 while RIGHT takes
        // angle270.
        case LEFT_MIRRORED:
            transform = new ImageTransform(FlipMode.horizontal, Rotation.angle270);
            break;
        case RIGHT:
            transform = new ImageTransform(FlipMode.none, Rotation.angle270);
            break;
        case RIGHT_MIRRORED:
            transform = new ImageTransform(FlipMode.horizontal, Rotation.angle90);
            break;
        case LEFT:
            transform = new ImageTransform(FlipMode.none, Rotation.angle90);
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        return transform;
    }

    public static final ImageTransform mirroredTransform(Orientation orientation) {
        ImageTransform transform;
        switch(orientation) {
        case UP:
            transform = new ImageTransform(FlipMode.horizontal, Rotation.angle180);
            break;
        case UP_MIRRORED:
            transform = new ImageTransform(FlipMode.none, Rotation.angle180);
            break;
        case DOWN:
            transform = new ImageTransform(FlipMode.horizontal, Rotation.none);
            break;
        case DOWN_MIRRORED:
            transform = new ImageTransform(FlipMode.none, Rotation.none);
            break;
        // Example of the 180-degree rule: normal LEFT_MIRRORED is (horizontal, angle270), so this
        // entry is (none, angle90).
        case LEFT_MIRRORED:
            transform = new ImageTransform(FlipMode.none, Rotation.angle90);
            break;
        case RIGHT:
            transform = new ImageTransform(FlipMode.horizontal, Rotation.angle90);
            break;
        case RIGHT_MIRRORED:
            transform = new ImageTransform(FlipMode.none, Rotation.angle270);
            break;
        case LEFT:
            transform = new ImageTransform(FlipMode.horizontal, Rotation.angle270);
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        return transform;
    }
}
