package app.feed.template.fragment2;

/**
 * The first commit's name for the home's profile page: the page itself is {@link MineFragment}.
 */
public class RecordsFragment extends MineFragment {
}
