// Stand-in for the Facebook SDK's GraphResponse: handed to a Graph request's callback beside its
// JSON answer; nothing reads it here.
package com.facebook;

public final class GraphResponse {
    GraphResponse() {}
}
