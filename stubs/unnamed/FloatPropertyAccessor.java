// Stand-in for AndroidX's FloatPropertyCompat as Material animates a corner radius.
package unnamed;

public abstract class FloatPropertyAccessor {
    public abstract void setRadius(PropertyTarget target, float radius);

    public abstract float getRadius(PropertyTarget target);
}
