/** Stand-in for BadgeView's Badge (the library is not served): the settings of a badge bound to a view. */
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
