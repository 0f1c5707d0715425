/*
 * Adds isConst and isLateinit boolean queries on top of ResourceStatusMapper.
 */
package reflect.types;

public interface PropertyFlags extends ResourceStatusMapper {
    boolean isConst();

    boolean isLateinit();
}
