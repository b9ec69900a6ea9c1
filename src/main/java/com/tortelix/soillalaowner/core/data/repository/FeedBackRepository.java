package com.tortelix.soillalaowner.core.data.repository;

import com.tortelix.soillalaowner.core.data.api.BaseApi;

/**
 * Sends a feedback request its view model built (execute, from BaseApi).
 */
public class FeedBackRepository extends BaseApi {

    public FeedBackRepository getInstance() {
        return this;
    }
}
