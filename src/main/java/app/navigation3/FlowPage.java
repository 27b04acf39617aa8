/*
 * Defines the "flow" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class FlowPage extends NavRoute
{
    public final static FlowPage page = new FlowPage("flow", null, null, 6);

    public FlowPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
