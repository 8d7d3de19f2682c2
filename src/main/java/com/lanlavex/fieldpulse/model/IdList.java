package com.lanlavex.fieldpulse.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Plain ids in order, such as tag or team member ids.
 */
public class IdList extends ArrayList<String> {

    public IdList() {
        super();
    }

    public IdList(Collection<String> ids) {
        super(ids);
    }
}
