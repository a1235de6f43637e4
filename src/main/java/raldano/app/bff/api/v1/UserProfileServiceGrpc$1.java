/*
 * A gRPC stub factory: each newStub call wraps the given channel and call options in a new
 * asynchronous UserProfileServiceStub.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class UserProfileServiceGrpc$1 implements AbstractStub.StubFactory<UserProfileServiceGrpc.UserProfileServiceStub> {
	@Override
	public final UserProfileServiceGrpc.UserProfileServiceStub newStub(Channel channel, CallOptions callOptions)
	{
		return new UserProfileServiceGrpc.UserProfileServiceStub(channel, callOptions);
	}
}
