package org.n.account.parts.api;

/** The account part's API, as one implementation is registered with AccountApiHolder. */
public interface AccountPartApi {
}
