/*
 * Checks that this package's TypeToken treats a type captured by an anonymous subclass and the
 * same type built by hand as equal, and that a subclass with no type argument is rejected with a
 * fixed message.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.internal.$Gson$Types;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.List;

/** A TypeToken captures a generic type. */
public class TypeTokenTest {

    @Test
    public void anAnonymousSubclassAndGetCaptureTheSameGenericType() {
        // The anonymous subclass supplies List<String> as its type argument.
        TypeToken<List<String>> captured = new TypeToken<List<String>>() {
        };
        // Owner is null, since List is a top-level type.
        Type listOfString = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class);
        TypeToken<?> got = TypeToken.get(listOfString);

        assertEquals(List.class, captured.getRawType());
        assertEquals(List.class, got.getRawType());
        // Equality and hash code must agree across both routes for the tokens to work as
        // interchangeable map keys.
        assertEquals(captured, got);
        assertEquals(captured.hashCode(), got.hashCode());
        assertEquals("java.util.List<java.lang.String>", captured.toString());
    }

    @SuppressWarnings("rawtypes")
    private static class Raw extends TypeToken {
    }

    @Test
    public void aSubclassWithoutATypeArgumentFails() {
        // Raw::new builds the raw subclass, so the failure must come from the TypeToken
        // constructor itself.
        RuntimeException e = assertThrows(RuntimeException.class, Raw::new);
        assertEquals("Missing type parameter.", e.getMessage());
    }
}
