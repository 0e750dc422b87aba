package com.google.gson.stream;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;

final class NamePromotingAdapter extends JsonReaderInternalAccess {
    @Override
    public void promoteNameToValue(JsonReader in) throws IOException {
        // Readers of type JsonTreeReader take their own path and return here, so peeked is never
        // changed for them.
        if (in instanceof JsonTreeReader) {
            ((JsonTreeReader) in).promoteNameToValue();
            return;
        }

        // Re-label a pending name token as the matching value token
        int p = in.peeked;
        // Zero means nothing is pending yet, so the next token is peeked before it is checked.
        if (p == 0) {
            p = in.doPeek();
        }
        if (p == 13) {
            in.peeked = 9;
        } else if (p == 12) {
            in.peeked = 8;
        } else if (p == 14) {
            in.peeked = 10;
        } else {
            // Any other pending token stays unchanged and is rejected.
            throw new IllegalStateException(
                    "Expected a name but was " + in.peek() + in.locationString());
        }
    }
}
