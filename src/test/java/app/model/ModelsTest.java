package app.model;

import static org.junit.Assert.assertTrue;

import app.ui.UserProfile;
import app.ui.CommentAuthor;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ModelsTest {

    // Fields that the constructors leave null (the no-arg one, or arguments they do not check) hash as 0,
    // so such models go into sets and are found there again.
    @Test
    public void modelsWithNullFieldsHashAndAreFoundInSets() {
        Set<Object> set = new HashSet<>();
        set.add(new OtherAppModel());
        set.add(new TeleseryeModel(null, "src", "img", "Title", "Jan 2", "Drama", "Part 1", null, null, null, null, null, null));
        set.add(new UserProfile("u1", "Ann", null));
        set.add(new CommentAuthor("u1", "Ann", null));
        assertTrue(set.contains(new OtherAppModel()));
        assertTrue(set.contains(new TeleseryeModel(null, "src", "img", "Title", "Jan 2", "Drama", "Part 1", null, null, null, null, null, null)));
        assertTrue(set.contains(new UserProfile("u1", "Ann", null)));
        assertTrue(set.contains(new CommentAuthor("u1", "Ann", null)));
    }
}
