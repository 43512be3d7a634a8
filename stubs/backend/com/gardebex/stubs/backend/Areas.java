/* Stands in for the bank's servers: the list of API areas that the backend stand-in serves. */
package com.gardebex.stubs.backend;

final class Areas {
    static final BackendStandIn.Routes[] ALL = {
        new Auth0Routes(),
        new SessionRoutes(),
        new HomeRoutes(),
        new SummaryRoutes(),
        new HubRoutes(),
        new InfoSoldeRoutes(),
        new AccountRoutes(),
        new CardRoutes(),
        new InteracRoutes(),
        new DepositRoutes(),
        new LocatorRoutes(),
        new Click2ChatRoutes(),
        new CaptureRoutes(),
        new PageRoutes(),
    };

    private Areas() {
    }
}
