class StopCondition(object):
    """
        (abstract) A condition that tells when a training
        cycle must stop
    """

    def mustStop(self, iterationInfo):
        """
            (abstract) Checks if the training cycle must stop

            This function must be implemented in subclasses of
            StopCondition

            @param      object  iterationInfo   Informations about the training cycle
            @return     boolean     True if the cycle satisfies the stop condition. False otherwise
        """
        raise NotImplementedError("mustStop must be implemented in subclasses of StopCondition [%s]" % self)
