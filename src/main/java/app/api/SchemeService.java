package app.api;

/**
 * The benefit-scheme calls: a member's schemes, their details, benefits and balance history.
 */
public interface SchemeService {
}
