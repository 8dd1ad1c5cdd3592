/*
 * Holds a deserialized reply listing topic items. Each item serves both as a tag and as a named
 * list entry. Both roles read the same two fields, so a topic's identity and label stay consistent
 * whichever interface a screen uses.
 */
package com.obdevex.buer.model.domain.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.NamedItem;
import unnamed.TaggedItem;

/**
 * The topics of lives.
 */
public class HomeHorzData extends BaseResponse {
    /**
     * Starts as an empty list, so a freshly built instance never hands out null.
     */
    public List<HomeHorzItem> data = new ArrayList<>();

    public static class HomeHorzItem implements TaggedItem, NamedItem, Serializable {
        public String id;
        public String name;
        public String icon;

        @Override
        public String getName() {
            return name;
        }

        /**
         * The tag id and the item id are both the id field, so an item is identified the same way
         * through either interface.
         */
        @Override
        public String getTagId() {
            return id;
        }

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getItemName() {
            return name;
        }
    }
}
