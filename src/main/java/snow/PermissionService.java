package snow;

/**
 * Written from its callers.
 */
public class PermissionService {
}
