/*
 * Stand-in for the company's API gateway (which can't be had here).
 */
package gateway;

final class Work {
    static void register(GatewayServer g) {
    }
}
